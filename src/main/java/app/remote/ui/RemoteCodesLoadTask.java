/*
 * Searches the code library in the background by device type and keyword, feeding the selection
 * page. doInBackground searches each type, merges the results into activity.pendingModels in an
 * interleaved order, and flags any failure. onPostExecute then closes the activity's wait dialog
 * and shows either an error or the merged models. The activity's pendingModels and dialog fields
 * are shared state written here, and the UI-thread step runs only after the background step.
 */
package app.remote.ui;

import android.os.AsyncTask;
import android.util.Log;

import app.remote.labels.CodeLibrary;
import com.torlenex.remote.MainActivity;
import com.torlenex.remote.SelectionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RemoteCodesLoadTask extends AsyncTask {
	
	/** 关联的选择页面 */
	public final SelectionActivity activity;
	/** 错误标志 */
	public boolean failed = false;
	/** 错误提示信息 */
	public String errorMessage = "";
	/** 按钮提示文字 */
	public String cancelLabel = "CANCEL";
	
	/**
	 * 构造函数
	 * @param activity
	 * 		所关联的activity
	 */
	public RemoteCodesLoadTask(SelectionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPreExecute() {
	}

	@Override
    /**
	 * 模板数据查询处理
	 * @param params
	 * 		查询数据的参数 分别是：【0】=选择的电器  【1】=查询关键词
	 *
	 * @return 查询状态
	 */
    public Object doInBackground(Object... params) {
		/* 参数 */
		String deviceName = (String) params[0];
		String keyword = (String) params[1];
		String[] subTypes = { deviceName };
		/* 若电器是ALL的 */
		if (deviceName.equalsIgnoreCase("ALL")) {
            // "ALL", in any letter case, searches every type in MainActivity.deviceTypes instead
            // of the single type given.
            subTypes = MainActivity.deviceTypes;
        }

		CodeLibrary cmdMan = new CodeLibrary();
		// Replaced before searching, so a failure part-way leaves only the models added up to that
		// point.
		this.activity.pendingModels = new ArrayList();

		/* 搜索 */
		Map allLists = new HashMap();
		String type; /* subtype */
        List results; /* results of searching */
        int maxNumber = 0; /* maximum number if results of all subtypes */
		try {
            for (int i = 0; i < subTypes.length; ++i) {
                type = subTypes[i];
                results = cmdMan.searchModels(this.activity.getAssets(), type, keyword);
                allLists.put(type, results);
                if (results.size() > maxNumber) {
                    maxNumber = results.size();
                }
            }

            // 结果多于10个时，先加入每个电器类别前10个结果中含多于10个红外线命令的型号，其余的留到最后加入
            List remainingSelectedModels = new ArrayList();
            int start = 0;
            // Example: type A has 12 results and B has 3, so maxNumber is 12. Indices 0 to 9 are
            // taken as A0, B0, A1, B1, A2, B2, A3 … A9, with B3 onward throwing and being skipped.
            // Each goes to pendingModels if it has over 10 codes, else to the remaining list. A10
            // and A11 follow, then the remaining list. With 10 or fewer results per type, nothing
            // is counted.
            if (maxNumber > 10) {
                // The first 10 of each type are placed here; the loop below adds the rest by index.
                start = 10;
                for (int i1 = 0; i1 < 10; ++i1) {
                    for (int j = 0; j < subTypes.length; j++) {
                        type = subTypes[j];
				        // An index past a shorter list, or a failed code count, skips just that
				        // model.
				        try {
                            Map model = (Map) ((List) allLists.get(type)).get(i1);
                            int commandNumber = cmdMan.countCodesForDevice(this.activity.getAssets(), model);
                            if (commandNumber > 10) {
                                this.activity.pendingModels.add(model);
					        } else {
                                remainingSelectedModels.add(model);
                            }
                        } catch (Exception e) {
					    }
				    }
			    }
            }

			// 按序号交替加入各电器类别的其余型号
            for (int i1 = start; i1 < maxNumber; ++i1) {
                // Round-robin over the types at each index; a type that has run out throws and is
                // skipped.
                for (int j = 0; j < subTypes.length; ++j) {
				    type = subTypes[j];
				    try {
                        this.activity.pendingModels.add(((List) allLists.get(type)).get(i1));
				    } catch (Exception e) {
                    }
                }
			}

			// Models among the first ten of each type with 10 or fewer codes go last.
			Iterator localIterator = remainingSelectedModels.iterator();
            while (localIterator.hasNext()) {
                Map model = (Map) localIterator.next();
                this.activity.pendingModels.add(model);
			}
		} catch (Exception e) {
            e.printStackTrace();
            // Any uncaught error marks failure; the result string is the same either way, so
            // onPostExecute checks failed instead.
            this.errorMessage = "Encounter error when retrieving remote codes.";
            this.failed = true;
        }
        return "Completed";
	}

	@Override
	public void onPostExecute(Object result) {

        Log.d(SelectionActivity.TAG, "PostExecute(" + (String) result + ")");

		/* 关闭等待窗口 */
        if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
            this.activity.dialog.dismiss();
		}
		this.activity.dialog = null;
		/* 若查询记录时产生了错误 */
		if (this.failed) {
			this.activity.showErrorDialog("Error", this.errorMessage,
                    this.cancelLabel);
		} else{
			this.activity.pendingModels.size();
			this.activity.showModels(this.activity.pendingModels);
		}
	}
}
