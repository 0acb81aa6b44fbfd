package com.torlenex.remote;

import android.app.Activity;
import android.content.res.Resources;
import android.hardware.IConsumerIrService;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ixvadex.blaster.ConsumerIrBlaster;
import app.remote.core.iab.util.PurchaseHelper;
import device.ir.IrEmitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowServiceManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: plugs in the IR emitter stand-in, starts
 * MainActivity through the app's manifest and resources, and prints what the start screen shows.
 * Run with the README's start command; tests use plugIn() too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    /**
     * Puts the emitter in as the phone's consumer_ir service, gives the Play store stand-in its
     * unpaid answers and runs async tasks at once.
     */
    public static void plugIn() {
        // These store fields are static and carry over between tests, so they are set on every
        // plug-in.
        PurchaseHelper.setupResponse = 3;
        PurchaseHelper.storeInventory.purchaseMap.clear();
        MainActivity.storeType = "GOOGLE";
        // Later assertions count the patterns recorded from this point.
        IrEmitter.INSTANCE.clear();
        // Drops the service held from an earlier test before the emitter is registered again.
        ConsumerIrBlaster.service = null;
        ShadowServiceManager.addBinderService("consumer_ir", IConsumerIrService.class, IrEmitter.INSTANCE);
        // AsyncTasks run on the calling thread, so their work is done before the call returns.
        // ToolsTest swaps in a real thread where it needs a scan in flight.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void start() {
        plugIn();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work the activity posted during start, so the printout shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Start screen of " + activity.getClass().getName() + " (pro: " + MainActivity.isPro + ")");
        System.out.print(describe(activity.getWindow().getDecorView(), ""));
    }

    /** One line per shown view that has an id or text: class, id name and text. */
    public static String describe(View view, String indent) {
        // A view that is not VISIBLE is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        String id = "";
        if (view.getId() != View.NO_ID) {
            // An id with no resource entry, such as a generated one, falls back to its number.
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither id nor text print no line. Their children are still walked, one
        // indent deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(describe(group.getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }
}
