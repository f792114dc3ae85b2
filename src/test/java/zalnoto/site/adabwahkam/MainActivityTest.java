/*
 * Robolectric tests that drive MainActivity through clicks and check the intents, dialogs, toasts
 * and files that result. Each test builds a fresh activity with start(). Started intents are
 * popped from the activity's shadow, and often the target activity is then built from that intent
 * to check its title and views. The save test serves PNG bytes from a local HTTP server and polls
 * the main looper and real time until the last card file has content.
 */
package zalnoto.site.adabwahkam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.refactor.lib.colordialog.ColorDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Robolectric runner supplies shadowed Android classes on the JVM, so views, dialogs, toasts
 * and intents can be inspected without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The app's Play Store page: the rate intent must equal it, and the share text must end with
     * it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=zalnoto.site.adabwahkam";

    /**
     * setup() takes the activity through create, start and resume, so anything onCreate shows,
     * such as the storage prompt, already exists when a test looks.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the drawer's slide animation run, since nothing draws under Robolectric. */
    private static void settle(DrawerLayout drawer) {
        // Each step advances the paused main looper clock by 16 ms and calls computeScroll so the
        // drawer moves one step. Sixty steps cover about 0.96 s, which is enough for the drawer to
        // finish opening or closing.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /**
     * Depth-first search that returns the first TextView, buttons included, whose text matches
     * exactly. Leading spaces count, which is why the cancel label is searched as " إلغاء".
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicking the folder view must show a ColorDialog; any other dialog type would fail the cast.
     */
    private static ColorDialog openSaveDialog(MainActivity activity) {
        activity.findViewById(R.id.folder).performClick();
        ColorDialog dialog = (ColorDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * The activity's toasts use a custom view, so the message is read from its tv_toast_clear
     * TextView rather than from the toast's text.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_clear)).getText().toString();
    }

    @Test
    public void startListsTopicsAndAsksForStorage() {
        MainActivity activity = start();
        ListView list = (ListView) activity.findViewById(R.id.list);
        // There are ten topic rows, and the first and last titles pin their order.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("العطاس والتثاؤب", list.getItemAtPosition(0));
        assertEquals("اللباس", list.getItemAtPosition(9));

        // The prompt appears on start only while neither storage permission is granted; the next
        // test shows both cases.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("تنبيه", ((TextView) shadowOf(prompt).getCustomTitleView()).getText().toString());
        Button ok = prompt.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("موافق", ok.getText().toString());
        ok.performClick();
        // Idling runs anything the click posted to the main looper before the permission request
        // is read. The 12 is the request code the activity uses.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(12, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
    }

    @Test
    public void noStoragePromptOnceEitherPermissionIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Grants accumulate on the application, so the second start runs with both permissions. A
        // prompt from either start would leave the latest alert dialog non-null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void topicRowOpensItsDetailScreen() {
        MainActivity activity = start();
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Row 2 is a middle row and row 9 the last. getNextStartedActivity removes the intent it
        // returns, so each pass reads only its own click.
        for (int row : new int[]{2, 9}) {
            shadowOf(list).performItemClick(row);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(SurahActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(list.getItemAtPosition(row), intent.getStringExtra("surahName"));
            // The default of -1 makes a missing extra fail, since no row index is negative.
            assertEquals(row, intent.getIntExtra("surahNumber", -1));

            SurahActivity surah = Robolectric.buildActivity(SurahActivity.class, intent).setup().get();
            assertEquals(list.getItemAtPosition(row), surah.getTitle().toString());
            assertEquals(list.getItemAtPosition(row), ((TextView) surah.findViewById(R.id.surah_title)).getText().toString());
        }
    }

    @Test
    public void drawerListsRowsTogglesAndOpensLinks() {
        MainActivity activity = start();
        ListView rows = (ListView) activity.findViewById(R.id.list_slidermenu);
        ListAdapter adapter = rows.getAdapter();
        // Each row is bound through getView with a null convertView, so every call inflates a
        // fresh row and no recycled state leaks between rows.
        String[] labels = new String[adapter.getCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((TextView) adapter.getView(i, null, rows).findViewById(R.id.title)).getText().toString();
        }
        assertEquals(Arrays.asList("Privacy policy", "عن التطبيق", "البحث داخل الموقع", "اتصل بنا", "أقسام الموقع",
                "بطاقات", "ورقات", "لوحات و لافتات", "كتب", "ملفات فيديو", "تطبيقات أندرويد", "اسطوانات", "خدماتنا",
                "جديد الموقع", "تنزيل المحتوى النصي", "المجموعة البريدية", "السفير الدعوي", "شارك معنا", "تابعونا",
                "فيس بوك", "تويتر", "يوتيوب", "انستجرام", "Telegram", "بنترست"), Arrays.asList(labels));
        // Row 0 has an icon and row 4 has icon 0, so they cover both branches of the adapter's
        // icon handling.
        assertEquals(View.VISIBLE, adapter.getView(0, null, rows).findViewById(R.id.icon).getVisibility());
        assertEquals(View.GONE, adapter.getView(4, null, rows).findViewById(R.id.icon).getVisibility());

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        View panel = activity.findViewById(R.id.RelativeLayout_Slide);
        View menu = activity.findViewById(R.id.ImageView_menu);
        // The menu image toggles the drawer: the first click opens it and the second closes it.
        menu.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(panel));
        menu.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(panel));

        // The toolbar's home button has no id, so it is found as the last ImageButton child. If
        // there were none, home would stay null and the click would throw.
        Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        View home = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                home = bar.getChildAt(i);
            }
        }
        home.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(panel));

        // A link row both closes the drawer and starts WebActivity with the row's URL and label.
        shadowOf(rows).performItemClick(0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(panel));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.publisher.example/lang/arb/?page_id=84660", web.getStringExtra("URL"));
        assertEquals("Privacy policy", web.getStringExtra("title"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("Privacy policy", page.getTitle().toString());
        WebView view = (WebView) page.findViewById(R.id.webView);
        assertEquals("https://www.publisher.example/lang/arb/?page_id=84660", shadowOf(view).getLastLoadedUrl());
        // false from shouldOverrideUrlLoading means the WebView loads the tapped link itself,
        // keeping it in the same screen.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.publisher.example/lang/arb/?p=1"));

        // Row 19 opens its page through a generic view intent for whatever app handles the link,
        // not through WebActivity.
        shadowOf(rows).performItemClick(19);
        Intent social = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals("http://www.facebook.com/examplepublisher", social.getDataString());

        menu.performClick();
        settle(drawer);
        // Row 4 is a section heading: it starts nothing, but it still closes the drawer.
        shadowOf(rows).performItemClick(4);
        settle(drawer);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(drawer.isDrawerOpen(panel));
    }

    @Test
    public void searchRowSearchesTheSite() {
        MainActivity activity = start();
        shadowOf((ListView) activity.findViewById(R.id.list_slidermenu)).performItemClick(2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Search_Web_Activity.class.getName(), intent.getComponent().getClassName());
        // The search screen is started with no extras at all.
        assertNull(intent.getExtras());

        Search_Web_Activity search = Robolectric.buildActivity(Search_Web_Activity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.search_text)).setText("آداب السفر");
        search.findViewById(R.id.search_button).performClick();
        // The space between the two words becomes '+', and each Arabic letter becomes the %XX
        // escapes of its UTF-8 bytes.
        assertEquals("https://www.publisher.example/lang/arb/?s=%D8%A2%D8%AF%D8%A7%D8%A8+%D8%A7%D9%84%D8%B3%D9%81%D8%B1",
                shadowOf((WebView) search.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void dotsRateAndShareTheApp() {
        MainActivity activity = start();
        activity.findViewById(R.id.dots).performClick();
        // Item 0 of the dots list rates the app, and item 1 shares it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        activity.findViewById(R.id.dots).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the share text is pinned, so the wording before the store link can
        // change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void pdfAndVideoButtonsViewTheirPages() {
        MainActivity activity = start();
        activity.findViewById(R.id.imageView_pdf).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://www.publisher.example/books/pdf/m/adabwahkam.pdf", pdf.getDataString());
        activity.findViewById(R.id.video).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.publisher.example/lang/arb/?p=73368", video.getDataString());
    }

    /**
     * The xhdpi qualifier fixes the display density at 2.0. That makes the toast width assertion
     * below an exact pixel number.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void saveDialogCancelsOrSavesEachCard() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4×4 PNG is served for every path except those containing "missing", which get a 404
        // with no body.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = !exchange.getRequestURI().getPath().contains("missing");
            // A length of -1 tells HttpServer that no response body follows.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    png.writeTo(out);
                }
            }
        });
        server.start();
        try {
            MainActivity activity = start();
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/cards/";
            // Replacing the activity's urls field points the downloads at the local server. The
            // middle card fails with 404 while the other two succeed.
            activity.urls = new String[]{base + "c-001.jpg", base + "c-missing.jpg", base + "c-002.jpg"};

            ColorDialog dialog = openSaveDialog(activity);
            // Cancel only closes the dialog, so no toast may have been shown.
            findByText(dialog.getWindow().getDecorView(), " إلغاء").performClick();
            assertFalse(dialog.isShowing());
            assertNull(ShadowToast.getLatestToast());

            dialog = openSaveDialog(activity);
            findByText(dialog.getWindow().getDecorView(), "موافق").performClick();
            assertFalse(dialog.isShowing());
            assertEquals("جاري تنزيل البطاقات إلى معرض الصور...", toastText());
            // 400 px at density 2.0 equals 200 dp, so the toast layout width comes from a
            // dp-to-pixel conversion of 200.
            assertEquals(400, ShadowToast.getLatestToast().getView().findViewById(R.id.toast_linear).getLayoutParams().width);

            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "آداب وأحكام");
            File last = new File(folder, "c-002.jpg");
            // The loop polls for up to 200 × 50 ms, about 10 s, until the last card has bytes.
            // idleFor runs main-looper callbacks, while the sleep lets real time pass for the HTTP
            // transfers.
            for (int i = 0; i < 200 && last.length() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            for (String name : new String[]{"c-001.jpg", "c-002.jpg"}) {
                Bitmap saved = BitmapFactory.decodeFile(new File(folder, name).getPath());
                // A width of 4 shows that each file holds the served PNG, even though it is named
                // .jpg.
                assertEquals(4, saved.getWidth());
            }
            // A 404 must leave no file behind, not even an empty one.
            assertFalse(new File(folder, "c-missing.jpg").exists());
        } finally {
            // Stopping with delay 0 frees the port at once, and the finally block does this even
            // when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void saveOfflineShowsNoConnectionAndSavesNothing() {
        MainActivity activity = start();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        ColorDialog dialog = openSaveDialog(activity);
        findByText(dialog.getWindow().getDecorView(), "موافق").performClick();
        assertFalse(dialog.isShowing());
        assertEquals("لا يوجد اتصال بالانترنت", toastText());
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, the card folder is never created, even after posted work has run.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "آداب وأحكام").exists());
    }

    @Test
    public void optionsMenuHandlesRefresh() {
        MainActivity activity = start();
        Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        assertNotNull(bar.getMenu().findItem(R.id.action_refresh));
        // true means the activity handled the refresh item rather than leaving it unconsumed.
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_refresh, 0));
    }
}
