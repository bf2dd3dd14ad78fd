/*
 * Runs the app by hand under Robolectric, which only records started screens, so it keeps its own
 * back stack of activities and their controllers. settle() is the loop after the launch and after
 * every step: it runs the looper, opens the recorded intents, drops finishing screens while
 * handing their results back, and draws frames, then prints what shows. Lookups search a showing
 * dialog, then a popup, then the top screen, and see only visible views on a pager's current page.
 * The backend is stopped in a finally block, so it goes down even when a step throws.
 */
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
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The start: runs the launcher activity under Robolectric with the stand-in backend up, prints each screen, and
 * takes the steps of -Dapp.steps, e.g. "type:et_account=13800000000;tap:tv_enter;wait;back;shot"
 * ("type:et_code=sms:PHONE" types the last SMS code the stand-in sent to PHONE; pick:TEXT taps what shows TEXT, a list
 * row or a dialog button; enter:ID presses the keyboard's action key; swipe:ID turns a pager to its next page). A tap
 * looks in a showing dialog or popup first. A screen started for a result hands its result back to the one that asked
 * when it finishes.
 * The phone has WeChat and Alipay installed, which the payment screens ask for, and a few pictures.
 * mvn -q test-compile exec:exec@run-app -Dapp.steps="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * stack and controllers are parallel lists: index k of one belongs to index k of the other,
     * and open() and settle() add and remove at the same index.
     */
    private final List<Activity> stack = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Each screen started for a result: the screen that asked for it, and the intent it asked with. */
    private final Map<Activity, Activity> requesters = new HashMap<>();
    /**
     * Filled together with requesters in open() and emptied in settle() when the started screen
     * finishes.
     */
    private final Map<Activity, Intent> requests = new HashMap<>();
    /**
     * Set once from the first opened activity and used only to pull the next started-for-result
     * record in settle().
     */
    private ShadowActivity starts;
    /**
     * Counts screenshots written; the first keeps the set path and later ones get a number.
     */
    private int shots;
    /**
     * Compared by identity, so each toast is printed once even though the latest toast stays
     * reported on every settle().
     */
    private CharSequence lastToast;

    /**
     * Runs this class's one test outside a build's test phase, prints each failure's trace, and
     * exits with status 0 only when it passed.
     */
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
            // An external storage dir must exist before the public Pictures directory resolves to
            // a path that can be created.
            ShadowEnvironment.addExternalDir("sdcard");
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            pictures.mkdirs();
            // Writes four solid-colour 320x240 JPEGs at quality 80, named picture0.jpg to
            // picture3.jpg.
            int[] colors = {0xFF4CAF50, 0xFF2196F3, 0xFFFF9800, 0xFF9C27B0};
            for (int i = 0; i < colors.length; i++) {
                Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
                picture.eraseColor(colors[i]);
                try (FileOutputStream out = new FileOutputStream(new File(pictures, "picture" + i + ".jpg"))) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
            }
            // The launcher screen is opened with no requester, so it hands no result back.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            open(launch, null);
            settle();
            // Steps are split on ";" and blank ones are skipped, so a trailing ";" or an unset
            // property does no harm.
            for (String step : System.getProperty("app.steps", "").split(";")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                System.out.println("> " + step);
                // Splits at the first colon only, so an argument such as "et_code=sms:PHONE" keeps
                // its own colon; back, wait and shot take no argument, the other verbs need one.
                String[] kv = step.split(":", 2);
                switch (kv[0]) {
                    case "tap":
                        press(find(kv[1]));
                        break;
                    case "type":
                        String[] idText = kv[1].split("=", 2);
                        // A type step without "=" types empty text.
                        String text = idText.length > 1 ? idText[1] : "";
                        // The SMS code is looked up in AccountArea first and in CommunityArea's
                        // codes only when that gives null.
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
                        // pick searches just one window: the dialog if one shows, else the popup,
                        // else the top screen, with no fall-back between them.
                        View shown = withText(dialog() != null ? dialog().getWindow().getDecorView()
                                : popup() != null ? popup().getContentView() : top().getWindow().getDecorView(), kv[1]);
                        if (shown == null) {
                            throw new IllegalArgumentException("no text " + kv[1]);
                        }
                        press(shown);
                        break;
                    case "enter":
                        TextView field = (TextView) find(kv[1]);
                        // Masks the action bits out of the field's imeOptions; a field set to
                        // actionSearch passes IME_ACTION_SEARCH to its editor-action listener.
                        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                        break;
                    case "swipe":
                        ViewPager pager = (ViewPager) find(kv[1]);
                        // Passing false turns the page at once instead of animating.
                        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                        break;
                    case "back":
                        // back closes the topmost thing only: a dialog, else a popup, else the top
                        // screen.
                        if (dialog() != null) {
                            dialog().onBackPressed();
                        } else if (popup() != null) {
                            popup().dismiss();
                        } else {
                            top().onBackPressed();
                        }
                        break;
                    case "wait":
                        break;
                    case "shot":
                        screenshot();
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step " + step);
                }
                // Settling after every step lets the next step see its effect and prints the
                // screen it left.
                settle();
            }
            screenshot();
        } finally {
            StandInBackend.stop();
        }
    }

    private void open(Intent intent, Activity requester) throws Exception {
        // A started intent must name a component; settle() passes only those here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // CLEAR_TASK closes every screen, CLEAR_TOP the one of this type (it opens anew) and those above it
        int from = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0 : stack.size();
        for (int k = stack.size() - 1; k >= 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; k--) {
            if (stack.get(k).getClass() == type) {
                from = k;
                break;
            }
        }
        for (int k = from; k < stack.size(); k++) {
            stack.get(k).finish();
        }
        // The top screen is paused only if it is not already finishing.
        if (!stack.isEmpty() && !top().isFinishing()) {
            controllers.get(stack.size() - 1).pause();
        }
        // setup() takes the new screen through create, start and resume before it joins the stack.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        stack.add(controller.get());
        if (starts == null) {
            starts = shadowOf(controller.get());
        }
        // Remembers who asked and with what intent, so settle() can deliver the result when this
        // screen finishes.
        if (requester != null) {
            requesters.put(controller.get(), requester);
            requests.put(controller.get(), intent);
        }
        System.out.println("== opened " + type.getName());
    }

    /**
     * Lets the main looper (its clock as well) and the network run for a while, drawing the screen's frames, opening what
     * was started and dropping what finished.
     */
    private void settle() throws Exception {
        // Thirty rounds, each of 50 ms of looper time plus a real 50 ms sleep, so background
        // threads get about 1.5 s to answer.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next;
            // Drains every recorded start and polls one for-result record for each; a request code
            // of 0 or more makes the current top the requester.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                ShadowActivity.IntentForResult request = starts.getNextStartedActivityForResult();
                // An intent with no component is meant for another app, so it is only printed.
                if (next.getComponent() == null) {
                    System.out.println("== outside intent " + next);
                } else {
                    open(next, request != null && request.requestCode >= 0 && !stack.isEmpty() ? top() : null);
                }
            }
            boolean finished = false;
            // Walks from the top down, so removing index k does not move the lower entries still
            // to be checked.
            for (int k = stack.size() - 1; k >= 0; k--) {
                if (stack.get(k).isFinishing()) {
                    Activity done = stack.remove(k);
                    controllers.remove(k);
                    finished = true;
                    Activity requester = requesters.remove(done);
                    // A result goes back only to a requester still in the stack and not finishing,
                    // with the asking intent and the done screen's result code and data.
                    if (requester != null && stack.contains(requester) && !requester.isFinishing()) {
                        shadowOf(requester).receiveResult(requests.get(done), shadowOf(done).getResultCode(),
                                shadowOf(done).getResultIntent());
                    }
                    requests.remove(done);
                }
            }
            // Once something finished, the screen now on top is resumed.
            if (finished && !stack.isEmpty()) {
                controllers.get(stack.size() - 1).resume();
            }
            if (!stack.isEmpty()) {
                // Drawing a frame each round also moves on views that animate by themselves.
                frame(top().getWindow().getDecorView());
            }
            if (dialog() != null) {
                frame(dialog().getWindow().getDecorView());
            }
            Thread.sleep(50);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Identity, not text, decides whether the toast is new.
        if (toast != null && toast != lastToast) {
            System.out.println("   (toast) " + toast);
            lastToast = toast;
        }
        print();
    }

    /** A touch lands on the view or, where it takes no taps, on the row or button that holds it. */
    private static void press(View v) {
        // Climbs the parents until one takes clicks; when none does, the click goes to the root.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private Activity top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no activity left");
        }
        return stack.get(stack.size() - 1);
    }

    private View find(String idName) {
        Activity activity = top();
        // getIdentifier returns 0 for an unknown name; then nothing is searched and the step fails
        // with "no view".
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // Search order is the showing dialog, then the popup, then the top screen's window.
        View v = id == 0 || dialog() == null ? null : withId(dialog().getWindow().getDecorView(), id);
        if (v == null && id != 0 && popup() != null) {
            v = withId(popup().getContentView(), id);
        }
        if (v == null && id != 0) {
            v = withId(activity.getWindow().getDecorView(), id);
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
        // Unwraps context wrappers to the owning Activity; a dialog whose activity is finishing
        // counts as none.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner instanceof Activity && ((Activity) owner).isFinishing() ? null : dialog;
    }

    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** A ViewPager shows only its current page. */
    private static boolean onPage(ViewGroup g, int i) {
        // A child counts when its left edge is less than one pager width from the scroll position:
        // with width 1080 and scrollX 1080, a child at 1080 shows, while those at 0 and 2160 do
        // not.
        return !(g instanceof ViewPager) || Math.abs(g.getChildAt(i).getLeft() - g.getScrollX()) < g.getWidth();
    }

    private static View withId(View root, int id) {
        return first(root, v -> v.getId() == id);
    }

    private static View withText(View root, String text) {
        return first(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first shown view that matches, in the order of the tree. */
    private static View first(View v, Predicate<View> match) {
        // An invisible view hides its whole subtree; the search is depth-first, a view before its
        // children.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = onPage((ViewGroup) v, i) ? first(((ViewGroup) v).getChildAt(i), match) : null;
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
        if (popup() != null) {
            System.out.println("== popup");
            collect(popup().getContentView());
        }
    }

    private void collect(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Lists TextViews that have text or a hint, printing the text when there is some and the
        // hint otherwise.
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)) {
            String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
            TextView t = (TextView) v;
            System.out.println("   [" + v.getClass().getSimpleName() + id + "] "
                    + (t.getText().length() > 0 ? t.getText() : "(hint) " + t.getHint()));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (onPage(g, i)) {
                    collect(g.getChildAt(i));
                }
            }
        }
    }

    /** Draws a frame of the window, which also moves on what scrolls by itself (a pager turning its page). */
    private static Bitmap frame(View root) {
        // Width and height are at least 1, as createBitmap rejects a zero size for a window not
        // yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void screenshot() throws Exception {
        Bitmap bitmap = frame(top().getWindow().getDecorView());
        String path = System.getProperty("app.screenshot", "target/app-screenshot.png");
        // The first shot keeps the path; later ones get "-2", "-3" and so on before ".png", for
        // example target/app-screenshot-2.png.
        if (shots++ > 0) {
            path = path.replace(".png", "-" + shots + ".png");
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + path);
    }
}
