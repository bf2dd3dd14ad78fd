package com.zenrotec.goldedstewardtwo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zenrotec.standin.AccountArea;
import com.zenrotec.standin.CommunityArea;
import com.zenrotec.standin.DoorLock;
import com.zenrotec.standin.StandInBackend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the launcher activity under Robolectric with the stand-in backend up, prints each screen, and
 * takes the steps of -Dapp.steps, e.g. "type:et_account=13800000000;tap:tv_enter;wait;back;shot"
 * ("type:et_code=sms:PHONE" types the last SMS code the stand-in sent to PHONE; pick:TEXT taps what shows TEXT, a list
 * row or a dialog button; enter:ID presses the keyboard's action key). A tap finds its view in a showing dialog too.
 * The phone has WeChat and Alipay installed, which the payment screens ask for.
 * mvn -q test-compile exec:exec@run-app -Dapp.steps="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private final List<Activity> stack = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private int shots;
    private CharSequence lastToast;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StandInBackend.start();
        DoorLock.nearby();
        try {
            Context context = RuntimeEnvironment.getApplication();
            for (String app : new String[] {"com.tencent.mm", "com.eg.android.AlipayGphone"}) {
                PackageInfo installed = new PackageInfo();
                installed.packageName = app;
                shadowOf(context.getPackageManager()).installPackage(installed);
            }
            // the device: its user has granted the app's permissions, and it stands by the seeded community
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(30.2805);
            here.setLongitude(120.1210);
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            ShadowEnvironment.addExternalDir("sdcard");
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            open(launch);
            settle();
            for (String step : System.getProperty("app.steps", "").split(";")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                System.out.println("> " + step);
                String[] kv = step.split(":", 2);
                switch (kv[0]) {
                    case "tap":
                        find(kv[1]).performClick();
                        break;
                    case "type":
                        String[] idText = kv[1].split("=", 2);
                        String text = idText.length > 1 ? idText[1] : "";
                        if (text.startsWith("sms:")) {
                            String phone = text.substring(4);
                            text = StandInBackend.area(AccountArea.class).code(phone);
                            if (text == null) {
                                text = StandInBackend.area(CommunityArea.class).codes.get(phone);
                            }
                        }
                        ((TextView) find(idText[0])).setText(text);
                        break;
                    case "pick":
                        View shown = withText(dialog() != null ? dialog().getWindow().getDecorView()
                                : top().getWindow().getDecorView(), kv[1]);
                        if (shown == null) {
                            throw new IllegalArgumentException("no text " + kv[1]);
                        }
                        while (!shown.isClickable() && shown.getParent() instanceof View) {
                            shown = (View) shown.getParent();
                        }
                        shown.performClick();
                        break;
                    case "enter":
                        TextView field = (TextView) find(kv[1]);
                        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                        break;
                    case "back":
                        top().onBackPressed();
                        break;
                    case "wait":
                        break;
                    case "shot":
                        screenshot();
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step " + step);
                }
                settle();
            }
            screenshot();
        } finally {
            StandInBackend.stop();
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty() && !top().isFinishing()) {
            controllers.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        stack.add(controller.get());
        System.out.println("== opened " + type.getName());
    }

    /** Lets the main looper and the network run for a while, opening what was started and dropping what finished. */
    private void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("== outside intent " + next);
                } else {
                    open(next);
                }
            }
            boolean finished = false;
            for (int k = stack.size() - 1; k >= 0; k--) {
                if (stack.get(k).isFinishing()) {
                    stack.remove(k);
                    controllers.remove(k);
                    finished = true;
                }
            }
            if (finished && !stack.isEmpty()) {
                controllers.get(stack.size() - 1).resume();
            }
            Thread.sleep(50);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("   (toast) " + toast);
            lastToast = toast;
        }
        print();
    }

    private Activity top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no activity left");
        }
        return stack.get(stack.size() - 1);
    }

    private View find(String idName) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (v == null && id != 0 && dialog != null && dialog.isShowing()) {
            v = dialog.findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return v;
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner instanceof Activity && ((Activity) owner).isFinishing() ? null : dialog;
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== (no activity)");
            return;
        }
        System.out.println("== screen " + top().getClass().getName());
        collect(top().getWindow().getDecorView());
        if (dialog() != null) {
            System.out.println("== dialog");
            collect(dialog().getWindow().getDecorView());
        }
    }

    private void collect(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)) {
            String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
            TextView t = (TextView) v;
            System.out.println("   [" + v.getClass().getSimpleName() + id + "] "
                    + (t.getText().length() > 0 ? t.getText() : "(hint) " + t.getHint()));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i));
            }
        }
    }

    private void screenshot() throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("app.screenshot", "target/app-screenshot.png");
        if (shots++ > 0) {
            path = path.replace(".png", "-" + shots + ".png");
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + path);
    }
}
