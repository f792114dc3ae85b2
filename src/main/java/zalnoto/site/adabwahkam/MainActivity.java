/*
 * Runs the app's main screen: a list of ten topic titles that open a detail screen, a side drawer
 * of links to web pages and social profiles, and buttons to rate or share the app, view a remote
 * PDF or video page, and save a whole series of card images to the gallery. onCreate sets things
 * up in a fixed order: layout, storage-permission prompt, relaxed StrictMode, topic list, view
 * lookup in init and initButtons, the image address list from fill_data, drawer rows, NavInit, then
 * Onclick. Several fields are shared across methods: urls is read by showSaveDialog, and navDrawerItems
 * is read by the drawer click listener. The pair mDrawerLayout and RelativeLayout_Slide is driven
 * by the menu button, the home item and every drawer click. Network and file work runs in
 * AsyncTask subclasses: one SaveTask per image, and DownloadFile for the PDF.
 */
package zalnoto.site.adabwahkam;

import Adaptor.ImageSlideAdapter;

import Nav.NavDrawerItem;
import Nav.NavDrawerListAdapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StrictMode;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.refactor.lib.colordialog.ColorDialog;

import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Activity hosting the topic list and the slide-out drawer; the inner tasks and listener classes
 * are non-static, so they read and write this activity's fields directly.
 */
public class MainActivity extends ActionBarActivity{
    DownloadFile downloadFile;
    ImageLoader im;
    PagerAdapter azkaradapter;
    TextView toastText;
    Toast toast;
    LayoutInflater inflater;
    ProgressDialog mProgressDialog;
    private MediaPlayer player;
    SharedPreferences sp;
    boolean is_app_init;
    private ProgressDialog pDialog;
    /**
     * Toolbar-style image buttons, looked up by id in init and initButtons; listeners are attached
     * there and in Onclick, so those lookups must run before any listener wiring.
     */
    ImageView ImageView_menu,imageView_back,folder,imageView_player_play,dot,pdf,video;
    //decalre on RequestParams object
    private RequestParams params;
    int selected =0;
    /**
     * Remote image addresses assigned by fill_data during onCreate; showSaveDialog starts one SaveTask
     * per entry, so it must not run before fill_data.
     */
    String[] urls;
    public static final String PROPERTY_REG_ID = "registration_id";
    public static String REG_EMAIL = "user_email";
    static String TAG2 = "TAG_Error";
    public static final String IS_REG = "is_registered";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    /**
     * The drawer's sliding child view; every open, close and open-state check on mDrawerLayout
     * passes this view, so all toggles act on the same panel.
     */
    RelativeLayout RelativeLayout_Slide;
    ViewPager viewPager;
    ListView listview;
    private String video_url;
    private ProgressDialog dialog;
    private static long back_pressed_time;
    private static long PERIOD = 2000;
    /*Navigation drawer*/
    private DrawerLayout mDrawerLayout;
    private Toolbar mToolbar;
    private ListView mDrawerList;
    private String pdf_url,pdf_filename;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    private ActionBarDrawerToggle mDrawerToggle;
    FragmentManager fragmentManager;
    /**
     * Adapter over navDrawerItems, created in NavInit with the application context and set on
     * mDrawerList.
     */
    private NavDrawerListAdapter adapter;
    /**
     * Drawer rows in display order; filled in onCreate after init creates the list.
     * SlideMenuClickListener reads a row's string id to choose where to go.
     */
    private ArrayList<NavDrawerItem> navDrawerItems;
    private String[] navMenuTitles = {"Privacy policy","عن التطبيق","البحث داخل الموقع","اعدادات خلفية الشاشة","اتصل بنا","أقسام الموقع","بطاقات","ورقات","لوحات و لافتات","كتب","ملفات فيديو","تطبيقات أندرويد","اسطوانات","خدماتنا","جديد الموقع","تنزيل المحتوى النصي","المجموعة البريدية","السفير الدعوي","شارك معنا","تابعونا","فيس بوك","تويتر","يوتيوب","انستجرام","بنترست"};
    /**
     * Request code passed with both storage-permission requests (the prompt in checkForPermission
     * and requestAppPermissions), so their results arrive under one code.
     */
    private static final int REQUEST_WRITE_STORAGE_REQUEST_CODE = 12;
    private static final int REQUEST_CODE_EMAIL = 11;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private String regId;
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Must run after setContentView because every findViewById here depends on the inflated
     * layout. It creates navDrawerItems before onCreate adds rows to it, and binds dot and
     * ImageView_menu, which Onclick later dereferences. It then hands off to initButtons for the
     * remaining buttons.
     */
    private void init() {
        fragmentManager = getSupportFragmentManager();
        RelativeLayout_Slide = (RelativeLayout) findViewById(R.id.RelativeLayout_Slide);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
        navDrawerItems = new ArrayList<NavDrawerItem>();
        dot = (ImageView) findViewById(R.id.dots);
        ImageView_menu = (ImageView) findViewById(R.id.ImageView_menu);
        initButtons();
    }

    /**
     * Attaches the two top-bar listeners. The dot button opens a themed list dialog with two
     * choices plus a cancel button. The menu image opens or closes the drawer panel. It
     * dereferences dot and ImageView_menu, so onCreate calls it last, after init has bound them.
     */
    void Onclick(){
        dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] items = {"تقييم التطبيق", "شارك مع اصدقائك"};
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyDialogTheme);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The value of which is the index into items: 0 is the first entry (rate),
                        // 1 is the second (share); other values fall through and nothing happens.
                        if (which == 0) {
                            final String appPackageName = getPackageName();
                            // Builds the Play Store details address from the running package name,
                            // so the rating page always matches whatever package id the app is
                            // installed under.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                            startActivity(intent);
                        } else if (which == 1) {
                            final String appPackageName = getPackageName();
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_SEND);
                            // The share text is the invitation sentence followed directly by the
                            // same store address; with type text/plain the system shows the apps
                            // that accept plain text.
                            i.putExtra(Intent.EXTRA_TEXT, "أدعوك لتنصيب هذا التطبيق المتميز من الرابط التالي  " + "https://play.google.com/store/apps/details?id=" + appPackageName);
                            i.setType("text/plain");
                            startActivity(i);
                        }
                    }
                });
                // With setCancelable(false), back presses and outside taps do not close the
                // dialog; the cancel button or picking an item are the only ways out.
                builder.setCancelable(false).setNegativeButton("إلغاء", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        ImageView_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles based on the current state, so one button both opens and closes the same
                // panel that the home item in onOptionsItemSelected controls.
                if (mDrawerLayout.isDrawerOpen(RelativeLayout_Slide)) {
                    mDrawerLayout.closeDrawer(RelativeLayout_Slide);
                } else {
                    mDrawerLayout.openDrawer(RelativeLayout_Slide);
                }

            }
        });
    }

    /**
     * Second half of init: binds the PDF, folder and video buttons and fetches the shared
     * ImageLoader instance. The folder button leads to the bulk-download confirmation in showSaveDialog.
     * The PDF and video buttons hand a fixed web address to whichever external app handles
     * ACTION_VIEW for it.
     */
    private void initButtons() {
        pdf=(ImageView)findViewById(R.id.imageView_pdf);
        folder=(ImageView)findViewById(R.id.folder);
        video=(ImageView)findViewById(R.id.video);
        DeleteImageFromPath deleteImageFromPath=new DeleteImageFromPath(getApplicationContext());
        folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows the confirmation; downloads start from that dialog's confirm button,
                // never from this tap.
                showSaveDialog();
            }
        });
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/lang/arb/?p=73368"));
                startActivity(intent);
            }
        });
        pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PDF is opened remotely through a viewer or browser, not through
                // DownloadFile, so this path needs no storage access or progress dialog.
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/books/pdf/m/adabwahkam.pdf"));
                startActivity(intent);
            }
        });
        imageView_back = (ImageView) findViewById(R.id.imageView_back);
        // ImageLoader is a process-wide singleton; getInstance returns the same object on every
        // call.
        im = ImageLoader.getInstance();
    }
    /**
     * Requests read and write storage access together when either one is missing. On API levels
     * below 21 it returns at once without asking. If both are already granted it also returns, so
     * calling it repeatedly is harmless.
     */
    private void requestAppPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (hasReadPermissions() && hasWritePermissions()) {
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE_REQUEST_CODE); // your request code
    }
    /**
     * True only when READ_EXTERNAL_STORAGE is currently granted to this app; the check uses the
     * base context.
     */
    private boolean hasReadPermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Same check as hasReadPermissions, but for WRITE_EXTERNAL_STORAGE.
     */
    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }
    /**
     * Shows an explanation dialog with a custom centred title before asking for storage access.
     * The dialog appears only when both write and read are not granted; if either one is granted,
     * nothing is shown. Tapping the positive button then requests both permissions under
     * REQUEST_WRITE_STORAGE_REQUEST_CODE.
     */
    private void checkForPermission() {
        if((ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)&&ContextCompat.checkSelfPermission( this, Manifest.permission.READ_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED){
            TextView title = new TextView(this);
            String mytitle="تنبيه";
            title.setText(mytitle);
            // The title is a plain TextView given the primary colour, white text and centred
            // gravity, and it is passed to setCustomTitle in place of the default dialog title.
            title.setBackgroundColor(getResources().getColor(R.color.ColorPrimary));
            title.setPadding(10, 10, 10, 10);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.WHITE);
            title.setTextSize(20);
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialogTheme);
            // Cancelable, so dismissing the dialog without tapping the button skips the permission
            // request for this launch.
            builder.setCancelable(true);
            builder.setCustomTitle(title);
            String message=" الرجاء السماح للتطبيق بالوصول لمعرض الصور والملفات لكي تتمكن من تنزيل البطاقات ومشاركتها";
            builder.setMessage(message);
            builder.setPositiveButton("موافق",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions( MainActivity.this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_WRITE_STORAGE_REQUEST_CODE);
                }
            });
            AlertDialog alert = builder.create();
            // show() must come before getButton, because the dialog's buttons exist only once it
            // has been shown; reading them earlier returns null and the cast would fail.
            alert.show();
            // Centres the button bar by reaching into the parent layout of the positive button. It
            // hides that layout's second child, which depends on the dialog theme's button-bar
            // structure staying the same.
            LinearLayout ly = (LinearLayout) alert.getButton(DialogInterface.BUTTON_POSITIVE).getParent();
            ly.setGravity(Gravity.CENTER_HORIZONTAL);
            View v = ly.getChildAt(1);
            v.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters in what follows: the layout must be set before any view lookup, and init
        // must run before the drawer rows are added and before NavInit and Onclick use the views
        // it bound.
        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        setContentView(R.layout.activity_main);
        // The prompt is shown right after the layout is set, so it appears over the main screen on
        // every launch that still lacks both storage permissions.
        checkForPermission();
        // An empty VM policy turns off all VM-level StrictMode detections. That includes the check
        // that would otherwise throw when DownloadFile hands a file Uri to another app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // permitAll lifts the thread-level limits, so disk or network calls made on the main
            // thread are not flagged or penalised.
            StrictMode.ThreadPolicy policy =  new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        listview=(ListView)findViewById(R.id.list);
        // The row order fixes the index sent to the detail screen. Adding or reordering titles
        // changes which number each title carries.
        String[] lvTitles = new String[] {"العطاس والتثاؤب","السفر","السلام والمصافحة","الطريق والسوق","النوم والاستيقاظ والرؤى","الزيارة والاستئذان والمجلس","قضاء الحاجة","الطعام والشراب","المنزل","اللباس"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_black_text, R.id.list_content, lvTitles);

        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Getting listitems name
                String item_name = (String)listview.getItemAtPosition(position);
                // Passes the tapped title and its zero-based row index. For example, tapping the
                // third row sends the third title with surahNumber 2.
                Intent in = new Intent(MainActivity.this, SurahActivity.class);
                in.putExtra("surahName", item_name);
                in.putExtra("surahNumber", position);
                startActivity(in);

            }
        });
        // init must come before the drawer rows are added below, because it creates the
        // navDrawerItems list those calls append to.
        init();
        // Fills urls now, so that the folder button's dialog has the full address list whenever it
        // is tapped.
        fill_data();
        /**
         * Sliding menu array items load
         * */
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_0,R.drawable.ic_menu_privacy));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_1,R.drawable.ic_menu_019));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_2,R.drawable.ic_menu_search_site));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_6,R.drawable.ic_menu_call));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_7, 0));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_8, R.drawable.ic_menu_001));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_9, R.drawable.ic_menu_002));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_10, R.drawable.ic_menu_003));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_11, R.drawable.ic_menu_004));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_12, R.drawable.ic_menu_005));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_29, R.drawable.android));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_13, R.drawable.ic_menu_006));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_14, 0));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_15, R.drawable.ic_menu_013));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_17, R.drawable.ic_menu_015));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_18, R.drawable.ic_menu_016));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_19, R.drawable.ic_menu_017));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_28, R.drawable.afkar));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_21, 0));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_22, R.drawable.ic_menu_008));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_23,R.drawable.ic_menu_009));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_24, R.drawable.ic_menu_010));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_26,R.drawable.ic_menu_012));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_27, R.drawable.ic_menu_telegram));
        navDrawerItems.add(new NavDrawerItem(MainActivity.this,R.string.Nav_item_30,R.drawable.ic_menu_pinterest));

        // Runs after all rows are added, so the adapter built inside NavInit wraps the complete
        // list.
        NavInit();
        // A null savedInstanceState means a fresh start rather than a recreation; only then is
        // position 0 passed on, and that method only writes a log entry.
        if (savedInstanceState == null) {
            onNavigationDrawerItemSelected(0);
        }
        // Placed last because it dereferences dot and ImageView_menu, which are bound earlier
        // through init.
        Onclick();
    }

    /**
     * Assigns urls a fixed list of 208 image addresses whose names count up from 000 to 207.
     * Tapping the confirm button in showSaveDialog later starts exactly one SaveTask per entry, so this
     * list sets how many files a bulk save writes. It is called once from onCreate, after init.
     */
    @SuppressLint("NewApi")
    public void fill_data() {
        urls = new String[] {
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam000.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam001.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam002.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam003.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam004.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam005.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam006.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam007.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam008.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam009.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam010.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam011.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam012.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam013.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam014.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam015.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam016.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam017.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam018.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam019.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam020.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam021.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam022.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam023.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam024.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam025.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam026.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam027.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam028.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam029.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam030.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam031.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam032.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam033.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam034.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam035.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam036.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam037.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam038.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam039.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam040.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam041.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam042.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam043.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam044.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam045.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam046.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam047.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam048.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam049.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam050.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam051.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam052.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam053.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam054.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam055.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam056.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam057.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam058.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam059.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam060.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam061.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam062.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam063.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam064.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam065.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam066.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam067.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam068.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam069.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam070.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam071.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam072.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam073.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam074.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam075.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam076.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam077.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam078.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam079.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam080.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam081.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam082.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam083.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam084.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam085.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam086.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam087.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam088.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam089.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam090.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam091.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam092.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam093.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam094.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam095.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam096.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam097.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam098.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam099.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam100.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam101.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam102.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam103.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam104.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam105.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam106.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam107.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam108.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam109.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam110.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam111.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam112.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam113.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam114.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam115.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam116.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam117.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam118.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam119.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam120.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam121.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam122.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam123.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam124.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam125.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam126.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam127.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam128.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam129.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam130.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam131.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam132.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam133.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam134.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam135.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam136.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam137.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam138.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam139.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam140.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam141.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam142.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam143.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam144.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam145.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam146.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam147.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam148.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam149.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam150.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam151.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam152.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam153.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam154.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam155.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam156.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam157.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam158.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam159.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam160.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam161.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam162.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam163.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam164.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam165.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam166.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam167.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam168.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam169.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam170.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam171.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam172.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam173.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam174.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam175.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam176.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam177.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam178.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam179.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam180.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam181.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam182.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam183.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam184.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam185.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam186.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam187.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam188.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam189.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam190.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam191.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam192.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam193.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam194.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam195.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam196.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam197.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam198.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam199.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam200.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam201.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam202.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam203.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam204.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam205.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam206.jpg",
                "https://www.publisher.example/social/data/publisher/10ahkam/adabwahkam/c-adabwahkam207.jpg"
        };
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_cats, menu);
        // Returning true makes the inflated main_cats items show in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Two ids are handled: the refresh action re-sends position 0, and the home button toggles
        // the drawer. Any other id goes to the superclass.
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            onNavigationDrawerItemSelected(0);
            return true;
        }

        // The home id is the action bar's up/home button; it toggles the same drawer panel as the
        // menu image.
        if (id == android.R.id.home) {
            if (mDrawerLayout.isDrawerOpen(RelativeLayout_Slide)) {
                mDrawerLayout.closeDrawer(RelativeLayout_Slide);
            } else {
                mDrawerLayout.openDrawer(RelativeLayout_Slide);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Asks for confirmation before saving every image in urls to the gallery. The listener roles
     * do not follow the labels. The positive slot carries the cancel label and only dismisses. The
     * negative slot carries the confirm label, checks connectivity, shows a custom toast, and
     * starts one SaveTask for each address.
     */
    public void showSaveDialog() {
        final ColorDialog dialog = new ColorDialog(this);
        dialog.setTitle("تنبيه");
       final String update_text="سيتم تنزيل جميع بطاقات هذه السلسلة إلى معرض الصور في جهازك ." +
               " ننصح بالاتصال بالانترنت عبر شبكة \"واي فاي\".\n \n"+"ملحوظة : في حالة إغلاق التطبيق .. ستتوقف عملية التنزيل.";
        dialog.setContentText(update_text);
        // The text shown here is the cancel label even though it sits in the positive slot; this
        // listener only closes the dialog.
        dialog.setPositiveListener(" إلغاء", new ColorDialog.OnPositiveListener() {
            @Override
            public void onClick(ColorDialog dialog) {
                dialog.dismiss();
            }
        }).setNegativeListener("موافق", new ColorDialog.OnNegativeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(final ColorDialog dialog) {
                // The dialog is dismissed before any work starts, so both the online and offline
                // branches run with it already closed.
                dialog.dismiss();
                // Connectivity is checked once, before the loop; a link that drops partway through
                // is noticed only by the individual tasks, which log and skip their image.
                if (checkInternetConnection()) {
                    LayoutInflater inflaterv = LayoutInflater.from(MainActivity.this);
                    View layout = inflaterv.inflate(R.layout.toast_layout,
                            null);
                    LinearLayout toast_linear = (LinearLayout) layout.findViewById(R.id.toast_linear);
                    // The toast body is fixed at 200 by 50 dp, converted to pixels for this screen
                    // by PxUtil.dpToPx, so the box keeps its physical size across display
                    // densities.
                    RelativeLayout.LayoutParams toastParams = new RelativeLayout.LayoutParams(
                            (int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 200),
                            (int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 50));
                    toast_linear.setLayoutParams(toastParams);
                    TextView tv = (TextView) layout.findViewById(R.id.tv_toast_clear);
                    tv.setText("جاري تنزيل البطاقات إلى معرض الصور...");
                    // The Toast gets the inflated custom layout as its view in place of the
                    // standard text toast.
                    Toast customToast = new Toast(MainActivity.this);
                    customToast.setDuration(Toast.LENGTH_SHORT);
                    customToast.setView(layout);
                    customToast.show();
                    // Starts 208 tasks in a row. With AsyncTask.execute on the default executor
                    // (API 11 and later), they run one after another on a single background
                    // thread, not in parallel.
                    for(int i=0;i<urls.length;i++){
                        // Each task receives the application context, which it uses only for the
                        // media scan after saving.
                        SaveTask saveTask=new SaveTask(getApplicationContext());
                        saveTask.execute(urls[i]);
                    }

                } else {
                    // Offline branch: the same custom toast layout and size as above, but with the
                    // no-connection message, and no task is started.
                    LayoutInflater inflaterv = LayoutInflater.from(MainActivity.this);
                    View layout = inflaterv.inflate(R.layout.toast_layout,
                            null);
                    LinearLayout toast_linear = (LinearLayout) layout.findViewById(R.id.toast_linear);
                    RelativeLayout.LayoutParams toastParams = new RelativeLayout.LayoutParams(
                            (int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 200),
                            (int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 50));
                    toast_linear.setLayoutParams(toastParams);
                    TextView tv = (TextView) layout.findViewById(R.id.tv_toast_clear);
                    tv.setText("لا يوجد اتصال بالانترنت");
                    Toast customToast = new Toast(MainActivity.this);
                    customToast.setDuration(Toast.LENGTH_SHORT);
                    customToast.setView(layout);
                    customToast.show();
                    dialog.dismiss();
                }
            }
        })   .show();

    }

    /**
     * Saves one remote image into a subfolder of the public DCIM directory and then asks the media
     * scanner to index it, so gallery apps list it. doInBackground runs in two stages: fetch and
     * decode into bmImg, then name, create the folder and write. Each stage catches its own
     * exceptions, so a failed image is logged and skipped without affecting the other queued
     * tasks.
     */
    public class SaveTask extends AsyncTask<String, String, String> {
        URL myFileUrl;
        String myFileUrlText;
        File file;
        private ProgressDialog pDialog;
        Bitmap bmImg = null;
        String image_url;
        private Context context;
        public SaveTask(Context c) {
            this.context=c;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                // Only the first argument is used; showSaveDialog passes one address per task.
                myFileUrl = new URL(args[0]);
                HttpURLConnection conn = (HttpURLConnection)myFileUrl.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                // BitmapFactory.decodeStream returns null when the data cannot be decoded. An
                // IOException here also leaves bmImg null. In both cases the write stage then
                // stops before it opens the file.
                bmImg = BitmapFactory.decodeStream(is);
                is.close();
                conn.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                /* getting name of the file from url*/
                String path = myFileUrl.getPath();
                // Keeps the text after the last slash as the file name. For example, a path ending
                // in /c-adabwahkam005.jpg gives c-adabwahkam005.jpg, so each address maps to its
                // own file.
                String filename = path.substring(path.lastIndexOf('/') + 1);
                File path2 = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM);
                // Every image goes to one folder under DCIM; mkdirs creates any missing parent
                // directories and simply returns false when the folder already exists, so repeated
                // tasks do not fail here.
                File destinationFile = new File(path2.getAbsolutePath()+"/آداب وأحكام/");
                destinationFile.mkdirs();
                // A later run with the same name opens the same path, and FileOutputStream
                // replaces the earlier file's contents.
                file = new File(destinationFile,filename) ;
                if (bmImg == null) return null;
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // The bitmap is re-encoded as PNG; PNG is lossless, so the quality value of 100
                    // does not change the output.
                    bmImg.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }

            }catch(Exception e) {
                e.printStackTrace();
            }
            return null;

        }
        /**
         * Runs on the main thread after doInBackground. It hands the saved path to
         * MediaScannerConnection so the image is indexed in the media store, and logs the
         * resulting path and content Uri when the scan completes.
         */
        protected void onPostExecute(String args) {

            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
        }
    }
    /**
     * Streams the fixed PDF into the public Downloads folder as adabwahkam.pdf. It reports percent
     * progress to mProgressDialog and holds a partial wake lock for the duration. When done, it
     * tries to open the file in an external PDF viewer. onPreExecute calls mProgressDialog.show(),
     * so that field must refer to a dialog before execute is called.
     */
    public class DownloadFile extends AsyncTask<Void,Integer, Void>{

        /**
         * Kept from the constructor; the file handling and intents below use MainActivity.this and
         * the outer methods instead.
         */
        private Context context;
        /**
         * Acquired in onPreExecute and released in onPostExecute, so the CPU keeps running during
         * the transfer even if the screen turns off.
         */
        private PowerManager.WakeLock mWakeLock;

        public DownloadFile(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The outer try exists for setRequestMethod's ProtocolException; the other steps each
            // catch their own IOException, print it and carry on.
            try
            {
                URL url=null;
                try {
                    url = new URL("https://www.publisher.example/books/pdf/m/adabwahkam.pdf");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                HttpURLConnection c=null;
                try {
                    c = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Sets GET explicitly before connect; request properties like this must be set
                // before the connection is made.
                c.setRequestMethod("GET");
                c.setDoOutput(true);
                try {
                    c.connect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                Log.i("Local filename:",""+"adabwahkam.pdf");
                // The file always lands at the same name in public Downloads, so each run replaces
                // the previous copy.
                File file1 = new File(PATH, "adabwahkam.pdf");

                try {
                    // createNewFile creates the file only when it is missing; in either case the
                    // FileOutputStream below opens the file and truncates it.
                    file1.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileOutputStream fos= null;
                try {
                    fos = new FileOutputStream(file1);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                InputStream is=null;
                try {
                    is = c.getInputStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // getContentLength returns the server's declared length, or -1 when none is given;
                // it is the denominator for the progress value.
                int totalSize=c.getContentLength();
                long downloadedSize=0;
                byte[] buffer = new byte[1024];
                int bufferLength =0 ;
                try {
                    // read returns -1 at end of stream, which ends the loop. The isCancelled check
                    // lets cancel() stop the copy between 1024-byte chunks.
                    while ((bufferLength = is.read(buffer)) > 0&& !isCancelled())
                    {
                        // Counts only the bytes actually read this round, which can be fewer than
                        // the buffer size.
                        downloadedSize += bufferLength;
                        try
                        {
                            fos.write(buffer, 0, bufferLength);
                            // Multiplying by 100L first keeps the product in long range before
                            // dividing. For example, 512000 bytes of 2048000 gives 51200000 /
                            // 2048000 = 25 percent.
                            int progress = (int) (100L * downloadedSize / totalSize);
                            // publishProgress hands the value to onProgressUpdate on the main
                            // thread, since the dialog cannot be touched from this background
                            // thread.
                            publishProgress(progress);

                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                        Log.i("Progress:","downloadedSize:"+downloadedSize+"totalSize:"+ totalSize) ;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // Flushing and closing happen after the loop, whether it ended at end of
                    // stream or on cancel, so the bytes received so far stay on disk.
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (ProtocolException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread with the value from publishProgress. Setting max to 100 and
         * turning off indeterminate mode makes the bar show the 0 to 100 percent value directly.
         */
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A partial wake lock keeps only the CPU awake; the tag is this class's name.
            PowerManager pm = (PowerManager) MainActivity.this.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
            // Shown after the wake lock is taken and before doInBackground starts, so the dialog
            // is visible for the whole transfer.
            mProgressDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Releases the wake lock taken in onPreExecute and closes the progress dialog before
            // any viewer is launched.
            mWakeLock.release();
            mProgressDialog.dismiss();
            File Dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(Dir, "adabwahkam.pdf");
            // Only checks that the file exists; it does not compare its size with the server's
            // length before opening it.
            if (file.exists()) {
                try {
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    // A file Uri with the PDF MIME type lets the system pick an installed PDF
                    // viewer; passing a file Uri to another app relies on the empty VM policy set
                    // in onCreate.
                    target.setDataAndType(Uri.fromFile(file), "application/pdf");
                    // FLAG_ACTIVITY_CLEAR_TOP is set as the only flag on the viewer intent.
                    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(target);

                } catch (ActivityNotFoundException e) {
                    LayoutInflater inflaterv = LayoutInflater.from(MainActivity.this);
                    View layout = inflaterv.inflate(R.layout.toast_layout,
                            null);
                    LinearLayout toast_linear = (LinearLayout) layout.findViewById(R.id.toast_linear);
                    RelativeLayout.LayoutParams toastParams = new RelativeLayout.LayoutParams(
                            (int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 130),
                            (int) ImageSlideAdapter.PxUtil.dpToPx(MainActivity.this, 50));
                    toast_linear.setLayoutParams(toastParams);
                    TextView tv = (TextView) layout.findViewById(R.id.tv_toast_clear);
                    tv.setText("لا يوجد على جهازك تطبيق لاستعراض الملفات بصيغة ـ بي دي اف");
                    Toast customToast = new Toast(MainActivity.this);
                    customToast.setDuration(Toast.LENGTH_SHORT);
                    customToast.setView(layout);
                    customToast.show();
                }
            }
        }
    }
    /**
     * Routes drawer taps to displayView using the tapped row's string resource id.
     */
    private class SlideMenuClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped row always matches its own id, so displayView runs at least once. If
            // another row had the same string id, it would run once more for each such row.
            for(int i=0;i<navDrawerItems.size();i++){
                if(navDrawerItems.get(position).getNav_item()==navDrawerItems.get(i).getNav_item()){
                    displayView(position,navDrawerItems.get(position).getNav_item());
                }
            }

        }

        /**
         * Picks the destination from the row's string id, not its position, so reordering the rows
         * in onCreate does not change where each one leads. Most cases open WebActivity with "URL"
         * and "title" extras; those keys must match what WebActivity reads. The rest send
         * ACTION_VIEW to an external app or browser. Every branch, including default, ends by
         * closing the drawer panel.
         */
        private void displayView(int position,int navItem) {
            switch (navItem) {

                case R.string.Nav_item_0:
                    Intent intent1=new Intent(MainActivity.this, WebActivity.class);
                    intent1.putExtra("URL","https://www.publisher.example/lang/arb/?page_id=84660");
                    // The title extra comes from the tapped row itself, so the web screen heading
                    // matches the drawer label.
                    intent1.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent1);
                    break;

                case R.string.Nav_item_1:
                    Intent intent=new Intent(MainActivity.this, WebActivity.class);
                    intent.putExtra("URL","https://www.publisher.example/lang/arb/?p=73369");
                    intent.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent);
                    break;

                // The in-app search screen is started with no extras.
                case R.string.Nav_item_2:
                    Intent h=new Intent(MainActivity.this, Search_Web_Activity.class);
                    startActivity(h);
                    break;

                // Unlike the WebActivity cases, this one opens the page outside the app, with no
                // title passed.
                case R.string.Nav_item_29:
                    Intent intent119=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.publisher.example/lang/arb/?page_id=46580"));
                    startActivity(intent119);
                    break;

                case R.string.Nav_item_6:
                    Intent intent16=new Intent(MainActivity.this, WebActivity.class);
                    intent16.putExtra("URL","http://www.publisher.example/lang/arb/?page_id=17");
                    intent16.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent16);
                    break;

                case R.string.Nav_item_8:
                    Intent intent18=new Intent(MainActivity.this, WebActivity.class);
                    intent18.putExtra("URL","http://www.publisher.example/lang/arb/?page_id=11569");
                    intent18.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent18);
                    break;

                case R.string.Nav_item_9:
                    Intent intent19=new Intent(MainActivity.this, WebActivity.class);
                    intent19.putExtra("URL","http://www.publisher.example/lang/arb/?page_id=20080");
                    intent19.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent19);
                    break;

                case R.string.Nav_item_10:
                    Intent intent27=new Intent(MainActivity.this, WebActivity.class);
                    intent27.putExtra("URL","http://www.publisher.example/lang/arb/?page_id=40589");
                    intent27.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent27);
                    break;

                case R.string.Nav_item_11:
                    Intent intent28=new Intent(MainActivity.this, WebActivity.class);
                    intent28.putExtra("URL","http://www.publisher.example/lang/arb/?page_id=40588");
                    intent28.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent28);
                    break;

                case R.string.Nav_item_12:
                    Intent intent21=new Intent(MainActivity.this, WebActivity.class);
                    intent21.putExtra("URL","http://www.publisher.example/lang/arb/?page_id=40590");
                    intent21.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent21);
                    break;

                case R.string.Nav_item_13:
                    Intent intent39=new Intent(MainActivity.this, WebActivity.class);
                    intent39.putExtra("URL","http://www.publisher.example/lang/arb/?page_id=40591");
                    intent39.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent39);
                    break;

                case R.string.Nav_item_16:
                    // Uses setData in place of the Uri constructor form; the result is the same
                    // ACTION_VIEW with that address.
                    Intent intent32=new Intent(Intent.ACTION_VIEW);
                    intent32.setData(Uri.parse("http://www.publisher.example/lang/arb/?p=4766"));
                    startActivity(intent32);
                    break;

                case R.string.Nav_item_15:
                    Intent intent13=new Intent(MainActivity.this, WebActivity.class);
                    intent13.putExtra("URL","http://www.publisher.example/lang/arb/?page_id=36741");
                    intent13.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent13);
                    break;

                case R.string.Nav_item_17:
                    Intent intent15=new Intent(MainActivity.this, WebActivity.class);
                    intent15.putExtra("URL","http://www.publisher.example/lang/arb/?page_id=13");
                    intent15.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent15);
                    break;

                case R.string.Nav_item_18:
                    Intent intent16_1=new Intent(MainActivity.this, WebActivity.class);
                    intent16_1.putExtra("URL","http://www.publisher.example/lang/arb/?page_id=15");
                    intent16_1.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent16_1);
                    break;

                case R.string.Nav_item_19:
                    Intent intent17=new Intent(MainActivity.this, WebActivity.class);
                    intent17.putExtra("URL","http://www.publisher.example/lang/arb/?cat=8");
                    intent17.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent17);
                    break;

                // Social profile entries leave the app: ACTION_VIEW with a web address lets an
                // installed app for that service or a browser handle it.
                case R.string.Nav_item_22:
                    Intent intent114=new Intent(Intent.ACTION_VIEW);
                    intent114.setData(Uri.parse("http://www.facebook.com/examplepublisher"));
                    startActivity(intent114);
                    break;

                case R.string.Nav_item_23:
                    Intent intent115=new Intent(Intent.ACTION_VIEW);
                    intent115.setData(Uri.parse("http://twitter.com/examplepublisher"));
                    startActivity(intent115);
                    break;

                case R.string.Nav_item_24:
                    Intent intent116=new Intent(Intent.ACTION_VIEW);
                    intent116.setData(Uri.parse("http://www.youtube.com/examplepublisher"));
                    startActivity(intent116);
                    break;


                case R.string.Nav_item_26:
                    Intent intent118=new Intent(Intent.ACTION_VIEW);
                    intent118.setData(Uri.parse("http://instagram.com/examplepublisher"));
                    startActivity(intent118);
                    break;

                case R.string.Nav_item_27:
                    Intent intent120=new Intent(Intent.ACTION_VIEW);
                    intent120.setData(Uri.parse("http://www.telegram.me/examplepublisher"));
                    startActivity(intent120);
                    break;

                case R.string.Nav_item_28:
                    Intent intent3210=new Intent(MainActivity.this, WebActivity.class);
                    intent3210.putExtra("URL","http://www.publisher.example/lang/arb/?p=3210");
                    intent3210.putExtra("title", navDrawerItems.get(position).getTitle());
                    startActivity(intent3210);
                    break;

                case R.string.Nav_item_30:
                    Intent intent121=new Intent(Intent.ACTION_VIEW);
                    intent121.setData(Uri.parse("https://www.pinterest.com/examplepublisher/"));
                    startActivity(intent121);
                    break;

                // Rows whose string id has no case here, such as the rows added with icon 0, do
                // nothing except close the drawer below.
                default:
                    break;
            }
            // close the drawer
            mDrawerLayout.closeDrawer(RelativeLayout_Slide);
        }

    }
    /**
     * Connects the drawer list to its click listener and to an adapter over navDrawerItems. It
     * then creates the ActionBarDrawerToggle with the menu drawable and app_name2 for both the
     * open and close descriptions, and registers it as the drawer listener. The open and close
     * callbacks are empty, so opening or closing the drawer has no further effect. It must run
     * after init, which binds mDrawerList and mDrawerLayout.
     */
    private void NavInit() {
        mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
        adapter = new NavDrawerListAdapter(getApplicationContext(), navDrawerItems);
        mDrawerList.setAdapter(adapter);
        // The anonymous subclass overrides both callbacks without calling super; the bodies are
        // empty.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.menu, R.string.app_name2, R.string.app_name2) {
            public void onDrawerClosed(View view){
            }
            public void onDrawerOpened(View drawerView){
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    /**
     * Only writes an error-level log entry; the position argument is not read. It is called on a
     * fresh create and from the refresh menu action.
     */
    public void onNavigationDrawerItemSelected(int position) {
        Log.e("MainActivity", "Error in creating fragment");
    }
    /**
     * True only when there is an active network that reports itself both available and connected.
     * getActiveNetworkInfo returns null with no active network, so the null test must come first
     * in the short-circuit chain; otherwise the later calls would fail.
     */
    private boolean checkInternetConnection( ) {
        // get Connectivity Manager object to check connection
        ConnectivityManager cm =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if ( cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {

            return true;
        }else {
            // Logged at verbose level; the caller decides what the user sees.
            Log.v("SHAN", "Internet Connection Not Present");
            return false;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the case where no progress dialog has been assigned. Dismissing
        // here keeps the dialog's window from staying attached while the activity is in the
        // background.
        if ( mProgressDialog!=null )
            mProgressDialog.dismiss();
    }

    @Override
    protected void onStop() {
        // No extra work on stop; background tasks already started keep running.
        super.onStop();
    }
}
