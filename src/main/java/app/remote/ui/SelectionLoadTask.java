package app.remote.ui;

import android.os.AsyncTask;

import app.remote.labels.CodeDecoder;
import app.remote.labels.CodeLibrary;
import com.torlenex.remote.SelectionActivity;

import java.util.ArrayList;

/**
 * Loads the well-known models of one brand off the UI thread, then shows them on the selection
 * page.
 */
public class SelectionLoadTask extends AsyncTask{
	/** 关联的activity */
	public final SelectionActivity activity;

	/**
	 * 构造函数
	 * @param activity
	 * 		关联选择页面对象
	 */
	public SelectionLoadTask(SelectionActivity activity) {
		super();
		this.activity = activity;
		/* 读取解码器的静态字段（触发类加载） */
		int mode = CodeDecoder.mode;
	}

	@Override
	public void onPreExecute() {
	}

	@Override
	public Object doInBackground(Object... params) {
		// params[0] must be the brand name as a String; any other type throws ClassCastException.
		String brand = (String) ((Object[]) params)[0];
		// 查询代码库
		CodeLibrary cmdMan = new CodeLibrary();
		// Replaced up front so that a failed lookup leaves an empty list, not the previous brand's
		// models.
		this.activity.pendingModels = new ArrayList();
		try {
			/* 保存查询结果 */
			this.activity.pendingModels = cmdMan.findFamousDevices(
					this.activity.getAssets(), brand);
		} catch (Exception e) {
		}
		return "Completed";
	}

	@Override
	public void onPostExecute(Object result) {
		/* 关闭等待窗口 */
        if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
            this.activity.dialog.dismiss();
		}
		this.activity.dialog = null;
		// If pendingModels was never assigned, this line throws; an empty result shows nothing.
		if (this.activity.pendingModels.size() > 0) {
			this.activity.showModels(this.activity.pendingModels);
		}
	}
}
