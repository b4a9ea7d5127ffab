/*
 * Shows one skin, identified by Constans.NAME_SKIN and Constans.SKIN_URL, in a WebView preview,
 * and offers two actions. Download saves the PNG into a Pictures subfolder named after the app.
 * Install writes it as custom.png into the Minecraft game folder. Each action runs as an AsyncTask
 * that streams the URL in 1024-byte chunks, updates a shared horizontal ProgressDialog, and ends
 * with a result dialog or a failure toast. On Android 11 and later, install writes through a tree
 * URI the user grants in the system folder picker; that URI is stored in the "fileskin"
 * preferences and reused. Below Android 11, install writes straight to a fixed external storage
 * path.
 */
package com.valrivel.morph_mod_for_minecraft_skin.uihome;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;

import com.valrivel.morph_mod_for_minecraft_skin.R;
import com.valrivel.morph_mod_for_minecraft_skin.config.Constans;
import com.valrivel.morph_mod_for_minecraft_skin.config.SettingsAlien;
import com.valrivel.morph_mod_for_minecraft_skin.config.Utils;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class DetailSkinActivityR extends AppCompatActivity {
    /**
     * dirDown is set on every version in onCreate, but dirInstall is set only below Android 11, so
     * it stays null wherever InstallSkinR handles installing.
     */
    File dirDown, dirInstall;
    /**
     * These task fields are replaced with fresh instances before each run, because a finished
     * AsyncTask instance cannot be executed again.
     */
    DownloadSkin downloadSkin;
    InstallSkin installSkin;
    InstallSkinR installSkinR;
    /**
     * Shared by all three tasks: each onPreExecute puts a new dialog here, and each onPostExecute
     * dismisses whatever dialog the field holds at that moment.
     */
    private ProgressDialog mProgressDialog;
    /**
     * cekUri holds the last tree URI string read from the "fileskin" preference. It starts null
     * and is passed as the fallback default, so a missing preference leaves it unchanged.
     */
    SharedPreferences mSettings;
    String cekUri;

    /**
     * Sets up the toolbar, the storage folders and the preview WebView, then wires the download
     * and install buttons; the ad banner is filled last.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin);
        installSkinR = new InstallSkinR();
        installSkin = new InstallSkin();
        downloadSkin = new DownloadSkin();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.baseline_arrow_back_24));
        // The toolbar arrow closes the activity directly, and it is one of the few ways out
        // because the back key is ignored.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(Constans.NAME_SKIN);
        // From Android 11 only the download folder is created as a File; the game folder is
        // reached later through a granted tree URI instead of a path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dirDown = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.app_name));
            if (!dirDown.exists()) {
                dirDown.mkdirs();
            }
        } else {
            // Below Android 11 both folders are plain external-storage paths, created with mkdirs
            // if missing, so the tasks can open FileOutputStreams in them directly.
            dirInstall = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.mojang.minecraftpe/files/games/com.mojang/minecraftpe/");
            dirDown = new File(Environment.getExternalStorageDirectory() + "/Pictures/" + getString(R.string.app_name));

            if (!dirInstall.exists()) {
                dirInstall.mkdirs();
            }
            if (!dirDown.exists()) {
                dirDown.mkdirs();
            }

        }
        ImageView imgLatar = findViewById(R.id.imgLatar);
        imgLatar.setBackgroundResource(R.drawable.backdrop);
        // The view with id imgSkin is a WebView, not an image view, and it renders the skin
        // preview.
        WebView wvSkin = findViewById(R.id.imgSkin);
        wvSkin.setWebViewClient(new MyBrowser());
        wvSkin.setWebChromeClient(new ChromeClient());
        // enable navigator javascript
        WebSettings webSettings = wvSkin.getSettings();
        webSettings.setJavaScriptEnabled(true);
        wvSkin.setBackgroundColor(Color.TRANSPARENT);
        wvSkin.getSettings().setBuiltInZoomControls(true);
        wvSkin.getSettings().setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setJavaScriptEnabled(true);
        // MODE_3D_SKIN_VIEW picks the preview. "1" loads a remote tool page with the skin URL
        // appended, "0" renders the inline CSS viewer below, and any other value leaves the
        // WebView empty.
        if (SettingsAlien.MODE_3D_SKIN_VIEW.equals("1")){
            wvSkin.loadUrl(SettingsAlien.URL_SKIN_TOOL + Constans.SKIN_URL);
        }else if (SettingsAlien.MODE_3D_SKIN_VIEW.equals("0")){
            try {
                // The skin URL is spliced into a CSS background-image rule that applies to every
                // element inside skin-viewer, so each face div of the model is painted from the
                // same skin texture.
                String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Minecraft 3D and 2D Skin Viewer in pure CSS</title><meta name=\"author\" content=\"Alex Sample\"><meta name=\"viewport\" content=\"width=device-width, height=device-height, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><link rel=\"stylesheet\" href=\"https://skins.example/uploads/demo/skinmincraft/view.css\"><link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\"><script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script><script>hljs.initHighlightingOnLoad();</script><style>body { max-width: ;margin: 0 auto;}</style></head><body><br><br><style>#skin-viewer *{ background-image: url('" + Constans.SKIN_URL + "'); }</style><div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\"><div class=\"player\"><div class=\"head\" ><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"body\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div></div></div></body></html>";
                // URLEncoder turns spaces into plus signs; these are swapped for %20 so loadData
                // decodes them back to spaces rather than literal plus characters in the page.
                html = URLEncoder.encode(html,"utf-8").replaceAll("\\+", "%20");
                wvSkin.loadData(html, "text/html", "utf-8");
            } catch (UnsupportedEncodingException ex) {
                Log.e("webview","",ex);
            }
        }

        Button tbDownload = findViewById(R.id.tb_download);
        tbDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is built on each click; reusing the instance from onCreate would fail
                // on the second click.
                downloadSkin = new DownloadSkin();
                try {
                    // Any exception from execute is rethrown unchecked, which ends the activity
                    // with a crash instead of showing a message.
                    downloadSkin.execute(Constans.SKIN_URL);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        Button tbInstall = findViewById(R.id.tb_install);
        tbInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On Android 11 and later, the install proceeds only when at least three persisted
                // URI grants exist. With fewer, showAccess asks the user to pick the game folder,
                // and onActivityResult continues from there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    int persistedUriPermissions = getContentResolver().getPersistedUriPermissions().size();
                    if (persistedUriPermissions >= 3) {
                        // an AsyncTask can only run once
                        installSkinR = new InstallSkinR();
                        // Reads the tree URI saved by onActivityResult; if the preference is
                        // absent, cekUri keeps its previous value, which is null on first use.
                        mSettings = getSharedPreferences("fileskin", Context.MODE_PRIVATE);
                        cekUri = mSettings.getString("fileskin", cekUri);
                        // The tree is searched for custom.png twice, once with a trailing slash on
                        // the URI and once without. The second result chooses the branch, and the
                        // first is the one deleted.
                        DocumentFile docFile = DocumentFile.fromTreeUri(DetailSkinActivityR.this, Uri.parse(cekUri + "/"));
                        DocumentFile documentFilePng = docFile.findFile("custom.png");
                        DocumentFile filenamepng = DocumentFile.fromTreeUri(DetailSkinActivityR.this, Uri.parse(cekUri)).findFile("custom.png");
                        if (filenamepng == null) {
                            try {
                                installSkinR.execute(Constans.SKIN_URL);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            // Removing the existing custom.png first means the createFile call in
                            // InstallSkinR does not meet a file with that name already in the
                            // folder.
                            documentFilePng.delete();
                            try {
                                installSkinR.execute(Constans.SKIN_URL);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    } else {
                        showAccess();
                    }
                } else {
                    // Below Android 11 no permission step runs here; the task writes into
                    // dirInstall directly.
                    installSkin = new InstallSkin();
                    installSkin.execute(Constans.SKIN_URL);
                }
            }
        });
        RelativeLayout layAds = findViewById(R.id.layAds);
        Utils.ShowBannerNatives(DetailSkinActivityR.this,layAds);
    }
    /**
     * Shows a non-cancelable sheet explaining that folder access is needed. The close icon ends
     * the activity, and the button launches the system folder picker, whose result comes back to
     * onActivityResult with request code 2.
     */
    public void showAccess() {
        final Dialog dialog = new Dialog(DetailSkinActivityR.this, R.style.SheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_install_maps);
        ImageView imgExit = dialog.findViewById(R.id.imgExit);
        imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        Button btn = dialog.findViewById(R.id.tbOpenGame);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Below Android 11 the button only dismisses the dialog, because the picker intent
                // is built only on newer versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    StorageManager sm = (StorageManager) getSystemService(STORAGE_SERVICE);
                    StorageVolume volume = sm.getPrimaryStorageVolume();
                    Intent intent = volume.createOpenDocumentTreeIntent();
                    // Turns the volume's root URI into a document URI and appends the
                    // percent-encoded path of the Minecraft files folder, so the picker opens at
                    // that folder instead of the volume root.
                    String target = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3AAndroid%2Fdata%2Fcom.mojang.minecraftpe%2Ffiles%2Fgames%2Fcom.mojang%2Fminecraftpe";
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(target));
                    startActivityForResult(intent, 2);
                }
            }
        });
        dialog.show();
    }

    /**
     * Shown after either install task succeeds. It previews the skin with Picasso, its button
     * launches Minecraft by package name, and its close icon shows an interstitial when
     * ON_OFF_INTERSTITIAL is "1".
     */
    public void showInstallSucsess() {
        final Dialog dialog = new Dialog(DetailSkinActivityR.this, R.style.SheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_install_skin);
        ImageView imgExit = dialog.findViewById(R.id.imgExit);
        ImageView imgSkinResult = dialog.findViewById(R.id.imgSkinResult);
        Picasso.get().load(Constans.SKIN_URL).into(imgSkinResult);
        Button btn = dialog.findViewById(R.id.tbOpenGame);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Minecraft is missing or disabled, openApp only shows a toast, and the
                // dialog still closes.
                openApp(DetailSkinActivityR.this, "Minecraft", "com.mojang.minecraftpe");
                dialog.dismiss();
            }
        });
        imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (SettingsAlien.ON_OFF_INTERSTITIAL.equals("1")){
                    Utils.ShowInterstitialAds(DetailSkinActivityR.this,0);
                }
            }
        });
        dialog.show();
    }

    /**
     * Shown after DownloadSkin succeeds. Both the button and the close icon dismiss it and, when
     * ON_OFF_INTERSTITIAL is "1", show an interstitial.
     */
    public void showInstallDownload() {
        final Dialog dialog = new Dialog(DetailSkinActivityR.this, R.style.SheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_download_skin);
        ImageView imgExit = dialog.findViewById(R.id.imgExit);
        ImageView imgSkinResult = dialog.findViewById(R.id.imgSkinResult);
        Picasso.get().load(Constans.SKIN_URL).into(imgSkinResult);
        Button btn = dialog.findViewById(R.id.tbOpenGame);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingsAlien.ON_OFF_INTERSTITIAL.equals("1")){
                    Utils.ShowInterstitialAds(DetailSkinActivityR.this,0);
                }
                dialog.dismiss();
            }
        });
        imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (SettingsAlien.ON_OFF_INTERSTITIAL.equals("1")){
                    Utils.ShowInterstitialAds(DetailSkinActivityR.this,0);
                }
            }
        });
        dialog.show();
    }

    /**
     * Starts the package's launch intent only if the package is both installed and enabled;
     * otherwise shows a short toast naming appName and the reason.
     */
    public static void openApp(Context context, String appName, String packageName) {
        if (isAppInstalled(context, packageName)) {
            if (isAppEnabled(context, packageName))
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            else
                Toast.makeText(context, appName + " app is not enabled.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, appName + " app is not installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * A package counts as installed when getPackageInfo finds it; NameNotFoundException maps to
     * false.
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Returns the enabled flag from ApplicationInfo. A package that cannot be found yields false,
     * so it reads as disabled.
     */
    private static boolean isAppEnabled(Context context, String packageName) {
        boolean appStatus = false;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (ai != null) {
                appStatus = ai.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appStatus;
    }
    /**
     * Handles the folder picker result from showAccess. A cancelled pick, or any other request
     * code, closes the activity. On success the grant is persisted, the URI is saved under
     * "fileskin", and the install continues as in the install button's handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 2) {
            if (resultCode != RESULT_OK) {
                finish();
            } else if (intent != null) {
                Uri data = intent.getData();
                // Persisting the grant lets the URI keep working after restarts, and it adds to
                // the count that the install button checks with getPersistedUriPermissions.
                getContentResolver().takePersistableUriPermission(data, 3);
                SharedPreferences.Editor edit = getSharedPreferences("fileskin", Context.MODE_PRIVATE).edit();
                edit.putString("fileskin", data.toString()).apply();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    installSkinR = new InstallSkinR();
                    mSettings = getSharedPreferences("fileskin", Context.MODE_PRIVATE);
                    cekUri = mSettings.getString("fileskin", cekUri);
                    DocumentFile docFile = DocumentFile.fromTreeUri(DetailSkinActivityR.this, Uri.parse(cekUri + "/"));
                    DocumentFile documentFilePng = docFile.findFile("custom.png");
                    DocumentFile filenamepng = DocumentFile.fromTreeUri(DetailSkinActivityR.this, Uri.parse(cekUri)).findFile("custom.png");
                    if (filenamepng == null) {
                        try {
                            installSkinR.execute(Constans.SKIN_URL);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        documentFilePng.delete();
                        try {
                            installSkinR.execute(Constans.SKIN_URL);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                } else {
                    installSkin = new InstallSkin();
                    try {
                        installSkin.execute(Constans.SKIN_URL);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Left empty so the back key does nothing; the toolbar arrow and the dialogs are the ways out.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Keeps link navigation inside the preview WebView. On a load error it shows a toast asking
     * for internet and replaces the page with about:blank.
     */
    private class MyBrowser extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(DetailSkinActivityR.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");
        }
    }
    /**
     * Supports fullscreen custom views from the page by laying them over the decor view, then
     * restoring the saved UI visibility and orientation when they are hidden.
     */
    private class ChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        ChromeClient() {}

        /**
         * Returns no poster while no custom view is attached; otherwise decodes a bitmap from a
         * fixed resource id.
         */
        public Bitmap getDefaultVideoPoster() {
            if (this.mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Undoes onShowCustomView step by step: removes the view, restores the visibility flags
         * and orientation, then notifies the WebView through the callback. It relies on
         * onShowCustomView having stored that callback first.
         */
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a view is attached hides the current one instead of
            // stacking another on top.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // The current visibility and orientation are saved before anything changes, so
            // onHideCustomView can put them back.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Applies a fixed set of visibility flags while the custom view is shown; the saved
            // value replaces them on hide.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    /**
     * Pre-Android-11 install: downloads the skin into dirInstall as custom.png and reports
     * progress into the shared dialog. Success travels through the str field, because the return
     * value is null on both paths.
     */
    class InstallSkin extends AsyncTask<String, String, String> {
        String str = "";

        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created fresh for each run and stored on the activity, so
            // onProgressUpdate and onPostExecute reach the same one.
            DetailSkinActivityR.this.mProgressDialog = new ProgressDialog(DetailSkinActivityR.this);
            DetailSkinActivityR.this.mProgressDialog.setMessage("Downloading...");
            DetailSkinActivityR.this.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            DetailSkinActivityR.this.mProgressDialog.setCancelable(false);
            DetailSkinActivityR.this.mProgressDialog.show();
        }


        @Override
        protected String doInBackground(String... sUrl) {
            try {
                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The content length from the first connection is the denominator for the
                // percentage, while the bytes themselves come from the stream opened by
                // url.openStream.
                int fileLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output = new FileOutputStream(dirInstall + "/custom.png");
                byte[] data = new byte[1024];
                long total = 0L;
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += count;
                    // Percent done as an integer string: 512 of 2048 bytes gives 100*512/2048 =
                    // 25. The multiplication runs in long arithmetic because total is a long.
                    publishProgress("" + ((int) ((100 * total) / fileLength)));
                    output.write(data, 0, count);
                }
                output.close();
                input.close();
                str = "true";
                return null;
            } catch (Exception e) {
                // Any exception sets str to "false", which onPostExecute turns into the "Download
                // failed." toast.
                str = "false";
            }
            return null;
        }

        /**
         * Runs on the UI thread and parses the percentage string back into an int for the dialog
         * bar.
         */
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            DetailSkinActivityR.this.mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * AsyncTask runs this on the UI thread after doInBackground returns, so str already holds
         * the background result when it is read.
         */
        protected void onPostExecute(String result) {
            DetailSkinActivityR.this.mProgressDialog.dismiss();
            if (str.equals("true")) {
                showInstallSucsess();
            } else {
                Toast.makeText(DetailSkinActivityR.this, "Download failed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Android 11+ install: creates custom.png in the granted tree and streams the download into it
     * through a file descriptor. Progress and result handling match InstallSkin.
     */
    class InstallSkinR extends AsyncTask<String, String, String> {
        String str = "";

        protected void onPreExecute() {
            super.onPreExecute();
            DetailSkinActivityR.this.mProgressDialog = new ProgressDialog(DetailSkinActivityR.this);
            DetailSkinActivityR.this.mProgressDialog.setMessage("Downloading...");
            DetailSkinActivityR.this.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            DetailSkinActivityR.this.mProgressDialog.setCancelable(false);
            DetailSkinActivityR.this.mProgressDialog.show();
        }


        @Override
        protected String doInBackground(String... sUrl) {
            try {
                // Rereads the stored tree URI on the background thread, then creates the new
                // document with the image MIME pattern and the name custom.png.
                mSettings = getSharedPreferences("fileskin", Context.MODE_PRIVATE);
                cekUri = mSettings.getString("fileskin", cekUri);
                DocumentFile directory = DocumentFile.fromTreeUri(DetailSkinActivityR.this, Uri.parse(cekUri));
                DocumentFile file = directory.createFile("image/*", "custom.png");
                // If createFile returned null, file.getUri throws here, and the catch below
                // records a failed result.
                ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(file.getUri(), "w");

                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int fileLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream());
                // The FileOutputStream wraps the descriptor opened in "w" mode, so the bytes go
                // into the document just created.
                OutputStream output = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                byte[] data = new byte[1024];
                long total = 0L;
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += count;
                    publishProgress("" + ((int) ((100 * total) / fileLength)));
                    output.write(data, 0, count);
                }
                output.close();
                input.close();
                str = "true";
                return null;
            } catch (Exception e) {
                str = "false";
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            DetailSkinActivityR.this.mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        protected void onPostExecute(String result) {
            DetailSkinActivityR.this.mProgressDialog.dismiss();
            if (str.equals("true")) {
                showInstallSucsess();
            } else {
                Toast.makeText(DetailSkinActivityR.this, "Download failed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Saves the skin into dirDown under NAME_SKIN plus ".png"; on success it opens the download
     * dialog rather than the install one.
     */
    class DownloadSkin extends AsyncTask<String, String, String> {
        String str = "";

        protected void onPreExecute() {
            super.onPreExecute();
            DetailSkinActivityR.this.mProgressDialog = new ProgressDialog(DetailSkinActivityR.this);
            DetailSkinActivityR.this.mProgressDialog.setMessage("Downloading...");
            DetailSkinActivityR.this.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            DetailSkinActivityR.this.mProgressDialog.setCancelable(false);
            DetailSkinActivityR.this.mProgressDialog.show();
        }


        @Override
        protected String doInBackground(String... sUrl) {
            try {
                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int fileLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream());
                // A file with the same name is overwritten, because FileOutputStream truncates an
                // existing file by default.
                OutputStream output = new FileOutputStream(dirDown + "/" +Constans.NAME_SKIN+ ".png");
                byte[] data = new byte[1024];
                long total = 0L;
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += count;
                    publishProgress("" + ((int) ((100 * total) / fileLength)));
                    output.write(data, 0, count);
                }
                output.close();
                input.close();
                str = "true";
                return null;
            } catch (Exception e) {
                str = "false";
            }
            return null;
        }

        /**
         * Same progress handling as the install tasks: the percentage string is logged, then
         * parsed into the shared dialog's bar.
         */
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            DetailSkinActivityR.this.mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * The shared dialog is dismissed before either outcome is shown, so the result dialog or
         * toast does not appear under it.
         */
        protected void onPostExecute(String result) {
            DetailSkinActivityR.this.mProgressDialog.dismiss();
            if (str.equals("true")) {
                showInstallDownload();
            } else {
                Toast.makeText(DetailSkinActivityR.this, "Download failed.", Toast.LENGTH_SHORT).show();
            }

        }
    }

}
