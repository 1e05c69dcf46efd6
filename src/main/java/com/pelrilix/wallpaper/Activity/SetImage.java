/*
 * Shows one category of wallpapers in a full-screen pager, with buttons to set the current image
 * as the wallpaper, share it, or save it to a folder named after the app. onCreate reads the
 * intent extras, updates an open counter in the local database to decide when an interstitial ad
 * shows, fills or hides the native ad slot, and attaches ViewPagerAdapter. The adapter builds each
 * page from the list picked by the "name" extra and tags the page with its full-size address, and
 * setPrimaryItem copies the shown page's tag into the shared downloadUrl field. Each button passes
 * downloadUrl to one of three AsyncTasks. Each task downloads the image into the same folder on a
 * worker thread, then on the main thread sets the wallpaper, opens a share chooser, or reports the
 * save. All three tasks write the shared file field and use the alert text view for status.
 */
package com.pelrilix.wallpaper.Activity;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.pelrilix.wallpaper.Other.DBhelper;
import com.pelrilix.wallpaper.Other.Method;
import com.pelrilix.wallpaper.Other.Native_Banner;
import com.pelrilix.wallpaper.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static com.pelrilix.wallpaper.Other.Constants.*;

/**
 * Its fields are shared by the page adapter and the three download tasks, whose onPreExecute and
 * onPostExecute run on the main thread.
 */
public class SetImage extends AppCompatActivity {
    ImageView setwall, share, download, back;
    ViewPager viewPager;
    /**
     * downloadUrl is written by instantiateItem and setPrimaryItem and read at each button click;
     * name picks the category list and must match one of the switch cases.
     */
    String ImgUrl, newurl, downloadUrl, name;
    /**
     * counter is the page to open at, size is the number of pages, and con is the value read from
     * the counter table.
     */
    int counter, size, con;
    ProgressBar prog;
    TextView alert;
    CountDownTimer tm;
    LinearLayout si;
    /**
     * The download target, assigned in doInBackground by whichever task ran most recently.
     */
    File file;
    PagerAdapter adapter;
    NativeAdLayout nativeAdLayout;
    DBhelper db;
    SQLiteDatabase sqLiteDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_set_image);
        prog = findViewById(R.id.prog);
        share = findViewById(R.id.share);
        back = findViewById(R.id.back);
        setwall = findViewById(R.id.setwall);
        download = findViewById(R.id.download);
        si = findViewById(R.id.si);
        alert = findViewById(R.id.alert);
        nativeAdLayout = findViewById(R.id.nativeadd);

        // The status text stays hidden until a download task shows it in onPreExecute.
        alert.setVisibility(View.GONE);

        db = new DBhelper(this);
        db.checkdb();
        // The helper's database is taken only after checkdb has run, and the query below reads
        // from it.
        sqLiteDatabase = db.db;
        // The table must hold a row: on an empty result moveToFirst returns false and getInt then
        // throws.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT count FROM counter", null);
        cursor.moveToFirst();
        con = cursor.getInt(0);
        // con + 1 is stored before the ad check runs.
        db.insertCount(con + 1);
        cursor.close();

        // If the first row holds the last value stored, three opens read 0, 1 and 2; on the third,
        // 3 is stored, then the interstitial shows and 0 is stored, so an ad appears on every
        // third open.
        if (con >= 2) {
            Method.ShowInterstitialAds(this);
            db.insertCount(0);
        }

        // The shared Native_Banner.nativeBannerLoaded flag decides whether the native ad slot is filled
        // or hidden on this screen.
        if (Native_Banner.nativeBannerLoaded) {
            // The slot is made visible before inflateAd puts the loaded banner into it.
            nativeAdLayout.setVisibility(View.VISIBLE);
            Native_Banner.inflateAd(this, nativeAdLayout);
        } else {
            nativeAdLayout.setVisibility(View.GONE);
        }


        viewPager = findViewById(R.id.view_pager);
        // getExtras() returns null when the intent carries no extras, so this screen has to be
        // started with the url, counter, size and name extras.
        ImgUrl = getIntent().getExtras().getString("url");
        counter = getIntent().getExtras().getInt("counter");
        // size becomes getCount; it must not exceed the length of the chosen list, or
        // get(position) throws for the last pages.
        size = getIntent().getExtras().getInt("size");
        name = getIntent().getExtras().getString("name");
        // The four button icons are loaded from drawables through Glide.
        Glide.with(this).load(R.drawable.back).into(back);
        Glide.with(this).load(R.drawable.setwall).into(setwall);
        Glide.with(this).load(R.drawable.share).into(share);
        Glide.with(this).load(R.drawable.download).into(download);
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the pager opens at the tapped image instead of page 0.
        viewPager.setCurrentItem(counter);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen by the same path as the system back button.
                onBackPressed();
            }
        });
        setwall.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View v) {
                // downloadUrl stays null until a page has been built. In that case new URL(null)
                // throws inside the task, the task returns null and the error toast is shown.
                new DownloadFileSet(SetImage.this).execute(downloadUrl);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View v) {
                // downloadUrl is read at click time, so the share uses the page that the pager
                // last made primary.
                new DownloadFileShare(SetImage.this).execute(downloadUrl);
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View v) {
                // Each tap starts a new task; tasks started with execute run one after another, so
                // repeated taps queue downloads.
                new DownloadFile(SetImage.this).execute(downloadUrl);
            }
        });
    }

    /**
     * Each page is a fresh inflated card. Building a page also updates the activity's newurl field
     * as a side effect; the page shown sets downloadUrl.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        /**
         * Holds only the image view of the page built last; each instantiateItem overwrites it.
         */
        ImageView imageView;

        @Override
        public int getCount() {
            // The page count comes from the size extra, not from the length of the list.
            return size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an equality check
            // matches a page to its key.
            return view.equals(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater layoutInflater = LayoutInflater.from(SetImage.this);
            // Inflated without attaching, so that the view is added to the container once, below.
            View view = layoutInflater.inflate(R.layout.cardview_viewpager, container, false);
            imageView = view.findViewById(R.id.image_show);
            // A switch on a null String throws NullPointerException. A name that matches no case
            // leaves newurl and downloadUrl as they were and shows an empty page.
            switch (name) {
                case "all":
                    // newurl is the address shown on the page. For an address like
                    // .../168x300/a.jpg the replace gives .../720x1280/a.jpg, and an address
                    // without 168x300 is loaded unchanged.
                    newurl = all.get(position).getImgurl().replace("168x300", "720x1280");
                    // downloadUrl is the address that the buttons download for this page, once the
                    // pager shows it (setPrimaryItem).
                    downloadUrl = all.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "threeds":
                    // Each case below repeats the same steps with a different list taken from the
                    // statically imported constants.
                    newurl = threeds.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = threeds.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "abstracts":
                    newurl = abstracts.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = abstracts.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "animals":
                    newurl = animals.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = animals.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "anime":
                    newurl = anime.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = anime.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "arts":
                    newurl = arts.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = arts.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "cars":
                    newurl = cars.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = cars.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "cities":
                    newurl = cities.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = cities.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "darks":
                    newurl = darks.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = darks.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "fantasies":
                    newurl = fantasies.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = fantasies.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "flowers":
                    newurl = flowers.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = flowers.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "foods":
                    newurl = foods.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = foods.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "games":
                    newurl = games.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = games.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "holidays":
                    newurl = holidays.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = holidays.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "loves":
                    newurl = loves.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = loves.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "macros":
                    newurl = macros.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = macros.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "minimals":
                    newurl = minimals.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = minimals.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "motorcycles":
                    newurl = motorcycles.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = motorcycles.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "movies":
                    newurl = movies.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = movies.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "music":
                    newurl = music.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = music.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "natures":
                    newurl = natures.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = natures.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "others":
                    newurl = others.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = others.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "sixties":
                    newurl = sixties.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = sixties.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "spaces":
                    newurl = spaces.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = spaces.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "sports":
                    newurl = sports.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = sports.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "technologies":
                    newurl = technologies.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = technologies.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "textures":
                    newurl = textures.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = textures.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "tvSeries":
                    newurl = tvSeries.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = tvSeries.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "vectors":
                    newurl = vectors.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = vectors.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "words":
                    newurl = words.get(position).getImgurl().replace("168x300", "720x1280");
                    downloadUrl = words.get(position).getImgurl().replace("168x300", "720x1280");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
                case "forks":
                    newurl = forks.get(position).getImgurl().replace("168x300", "720x1280");
                    // Pages from forks show the 720x1280 image, but their tag and so the buttons
                    // use the 2160x3840 address, for example .../2160x3840/a.jpg.
                    downloadUrl = forks.get(position).getImgurl().replace("168x300", "2160x3840");
                    Glide.with(SetImage.this).load(newurl).into(imageView);
                    break;
            }

            // The page is inserted at index 0 of the container.
            container.addView(view, 0);
            // The tag records this page's own address. The pager also builds neighbouring pages
            // ahead of time, and each build overwrites downloadUrl, so without the tag the buttons
            // would get the page built last instead of the page shown.
            view.setTag(downloadUrl);
            return view;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager calls this with the page being shown. On page 3, with page 4 built ahead,
            // downloadUrl holds page 4's address until this call puts back the tag of page 3.
            downloadUrl = (String) ((View) object).getTag();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added; the pager passes back the same object
            // that method returned.
            container.removeView((View) object);
        }
    }

    private void scanFile(File file) {
        // Asks the media scanner to index the file so it appears in gallery apps; each task calls
        // this after a download that succeeds.
        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        i.setData(uri);
        sendBroadcast(i);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @SuppressLint("StaticFieldLeak")
    private class DownloadFileSet extends AsyncTask<String, Integer, File> {

        /**
         * The activity that started the task, used for WallpaperManager and the toast.
         */
        private Context context;

        public DownloadFileSet(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the status shows as soon as the
            // button is tapped.
            alert.setVisibility(View.VISIBLE);
            alert.setText("Setting Wallpaper..");
        }

        @Override
        protected File doInBackground(String... arg0) {
            // Target file in the app folder; an existing copy is replaced

            File dir = new File("storage/emulated/0/" + getResources().getString(R.string.app_name) + "/");
            // The result of mkdirs is not checked; if the folder cannot be made, opening the
            // output stream throws and the task returns null.
            dir.mkdirs();
            // The file name is everything after the last '/' of the address this task downloads
            // (downloadUrl when clicked). For ".../720x1280/a.jpg"
            // that is "a.jpg". A URL with no '/' keeps its whole text, since lastIndexOf returns
            // -1 and +1 gives 0.
            String mImagePath = arg0[0].substring(arg0[0].lastIndexOf('/') + 1);

            // The target goes into the activity field, but onPostExecute uses the file that this
            // task returns, so a task started later does not change the path it will use.
            file = new File(dir + "/" + mImagePath);

            int lenghtOfFile;

            // download using HttpURLConnection
            HttpURLConnection connection = null;
            InputStream isStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                // A malformed or null address throws here and ends in the catch below.
                URL url = new URL(arg0[0]);
                connection = (HttpURLConnection) url.openConnection();

                connection.connect();
                // Any status other than 200, such as 404, returns null without touching an
                // existing file, and the finally block still disconnects.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // might be -1: server did not report the
                    // length
                    lenghtOfFile = connection.getContentLength();

                    // input stream to read file
                    isStream = connection.getInputStream();

                    // Output stream to write file. An existing copy is replaced only once the
                    // server has answered with the image.
                    if (file.exists()) {
                        file.delete();
                    }
                    fileOutputStream = new FileOutputStream(file);

                    // Bytes are copied in 4096-byte chunks; a read can return fewer, so only the
                    // first count bytes of the buffer are written.
                    byte data[] = new byte[4096];

                    long total = 0;
                    int count;
                    while ((count = isStream.read(data)) != -1) {

                        // stop if the task was cancelled
                        if (isCancelled()) {
                            isStream.close();
                            // The rest of the copy is skipped, the finally block still closes the
                            // streams, and AsyncTask calls onCancelled instead of onPostExecute
                            // for a cancelled task.
                            return null;
                        }

                        // The percentage uses long arithmetic: with 2048 of 4096 bytes read, 2048
                        // * 100 / 4096 gives 50.
                        total += count;
                        // publishing the progress....
                        if (lenghtOfFile > 0) // only if
                            // total
                            // length is
                            // known
                            publishProgress((int) (total * 100 / lenghtOfFile));

                        fileOutputStream.write(data, 0, count);
                    }

                } else
                    return null;

            } catch (Exception e) {
                // Any exception, including an I/O error partway through the copy, is logged and
                // gives null; bytes already written stay in the file.
                Log.e("error", e.toString());
                return null;

            } finally {

                // Errors while closing are swallowed so that disconnect below still runs.
                try {
                    if (fileOutputStream != null)
                        fileOutputStream.close();
                    if (isStream != null)
                        isStream.close();
                } catch (IOException ex) {
                }

                if (connection != null)
                    connection.disconnect();
            }

            // This reads the activity field set above; execute runs tasks one at a time, so it
            // still holds this task's target.
            return file;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(File file) {
            // The check covers both a null result and a file that no longer exists.
            if (file != null && file.exists()) {
                scanFile(file);
                // decodeFile loads the whole image at full size into memory before it is handed to
                // WallpaperManager.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(context);
                // A bitmap that could not be decoded is null, and setBitmap then throws too.
                try {
                    myWallpaperManager.setBitmap(bitmap);
                    alert.setText("Wallpaper Set Successfully");
                } catch (Exception e) {
                    e.printStackTrace();
                    alert.setText("Error In Setting Wallpaper");
                }
                // A one-second timer with a one-second interval: onTick does nothing and onFinish
                // hides the alert, so the result text stays for about one second.
                tm = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        alert.setVisibility(View.GONE);
                    }
                }.start();
            } else {
                // The alert is hidden at once, and the toast carries the error instead.
                alert.setVisibility(View.GONE);
                Toast.makeText(context, "Error In Download\nPlease try again",
                        Toast.LENGTH_LONG).show();
            }

        }
    }

    @SuppressLint("StaticFieldLeak")
    private class DownloadFileShare extends AsyncTask<String, Integer, File> {

        private Context context;

        public DownloadFileShare(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            alert.setVisibility(View.VISIBLE);
            // Shown on the main thread while the image downloads.
            alert.setText("Wait a sec..");
        }

        @Override
        protected File doInBackground(String... arg0) {
            // Target file in the app folder; an existing copy is replaced

            File dir = new File("storage/emulated/0/" + getResources().getString(R.string.app_name) + "/");
            dir.mkdirs();
            String mImagePath = arg0[0].substring(arg0[0].lastIndexOf('/') + 1);

            file = new File(dir + "/" + mImagePath);

            int lenghtOfFile;

            // download using HttpURLConnection
            HttpURLConnection connection = null;
            InputStream isStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                URL url = new URL(arg0[0]);
                connection = (HttpURLConnection) url.openConnection();

                connection.connect();
                // A non-OK response returns null, so the chooser never opens and the error toast
                // shows.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // might be -1: server did not report the
                    // length
                    lenghtOfFile = connection.getContentLength();

                    // input stream to read file
                    isStream = connection.getInputStream();

                    // Output stream to write file
                    if (file.exists()) {
                        file.delete();
                    }
                    fileOutputStream = new FileOutputStream(file);

                    byte data[] = new byte[4096];

                    long total = 0;
                    int count;
                    while ((count = isStream.read(data)) != -1) {

                        // stop if the task was cancelled
                        if (isCancelled()) {
                            isStream.close();
                            return null;
                        }

                        total += count;
                        // publishing the progress....
                        if (lenghtOfFile > 0) // only if
                            // total
                            // length is
                            // known
                            publishProgress((int) (total * 100 / lenghtOfFile));

                        fileOutputStream.write(data, 0, count);
                    }

                } else
                    return null;

            } catch (Exception e) {
                Log.e("error", e.toString());
                return null;

            } finally {

                try {
                    if (fileOutputStream != null)
                        fileOutputStream.close();
                    if (isStream != null)
                        isStream.close();
                } catch (IOException ex) {
                }

                if (connection != null)
                    connection.disconnect();
            }

            return file;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(File file) {
            // The alert is hidden whatever the outcome. A failed download ends with the error toast.
            alert.setVisibility(View.GONE);
            if (file != null && file.exists()) {
                scanFile(file);
                String app = getResources().getString(R.string.app_name);
                // The link is built from this app's package name, so it points to the store
                // listing of the running app.
                String playstore = "https://play.google.com/store/apps/details?id=" + getPackageName();
                // The parts are joined without spaces, so an app named A gives
                // "...wallpapers:-AFrom This Link:-" followed by the link.
                String shareText = "Download For More Awesome wallpapers:-" + app + "From This Link:-" + playstore;
                Uri uri = Uri.parse("/storage/emulated/0/" + getResources().getString(R.string.app_name) + "/" + file + ".jpg");
                System.out.print(uri);
                // FileProvider turns the file into a content URI that the receiving app can read;
                // the authority must match a provider declared in the manifest and the file must
                // lie under one of its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                Uri imageUri = FileProvider.getUriForFile(SetImage.this, "com.pelrilix.wallpaper", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setType("text/plain");
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // createChooser shows the app picker titled Share Using instead of opening a
                // default handler.
                startActivity(Intent.createChooser(intent, "Share Using"));

            } else
                Toast.makeText(context, "Error In Download\nPlease try again",
                        Toast.LENGTH_LONG).show();

        }
    }

    @SuppressLint("StaticFieldLeak")
    private class DownloadFile extends AsyncTask<String, Integer, File> {

        private Context context;

        public DownloadFile(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            alert.setVisibility(View.VISIBLE);
            // Shown on the main thread until onPostExecute replaces or hides it.
            alert.setText("Downloading..");
        }

        @Override
        protected File doInBackground(String... arg0) {
            // Target file in the app folder; an existing copy is replaced

            File dir = new File("storage/emulated/0/" + getResources().getString(R.string.app_name) + "/");
            dir.mkdirs();
            String mImagePath = arg0[0].substring(arg0[0].lastIndexOf('/') + 1);

            file = new File(dir + "/" + mImagePath);

            int lenghtOfFile;

            // download using HttpURLConnection
            HttpURLConnection connection = null;
            InputStream isStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                URL url = new URL(arg0[0]);
                connection = (HttpURLConnection) url.openConnection();

                connection.connect();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // might be -1: server did not report the
                    // length
                    lenghtOfFile = connection.getContentLength();

                    // input stream to read file
                    isStream = connection.getInputStream();

                    // Output stream to write file
                    if (file.exists()) {
                        file.delete();
                    }
                    fileOutputStream = new FileOutputStream(file);

                    byte data[] = new byte[4096];

                    long total = 0;
                    int count;
                    while ((count = isStream.read(data)) != -1) {

                        // stop if the task was cancelled
                        if (isCancelled()) {
                            isStream.close();
                            return null;
                        }

                        total += count;
                        // publishing the progress....
                        if (lenghtOfFile > 0) // only if
                            // total
                            // length is
                            // known
                            publishProgress((int) (total * 100 / lenghtOfFile));

                        fileOutputStream.write(data, 0, count);
                    }

                } else
                    return null;

            } catch (Exception e) {
                Log.e("error", e.toString());
                return null;

            } finally {

                try {
                    if (fileOutputStream != null)
                        fileOutputStream.close();
                    if (isStream != null)
                        isStream.close();
                } catch (IOException ex) {
                }

                if (connection != null)
                    connection.disconnect();
            }

            return file;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(File file) {
            // On failure the alert is hidden and the error toast is shown.
            if (file != null && file.exists()) {
                // Scanning makes the saved wallpaper show up in gallery apps.
                scanFile(file);
                alert.setText("Downloaded");
                // The same one-second hide timer as in DownloadFileSet; tm keeps only the timer
                // started last.
                tm = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        alert.setVisibility(View.GONE);
                    }
                }.start();
            } else {
                alert.setVisibility(View.GONE);
                Toast.makeText(context, "Error In Download\nPlease try again",
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
