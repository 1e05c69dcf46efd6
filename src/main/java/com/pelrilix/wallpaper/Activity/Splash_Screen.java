/*
 * Shows a full-screen splash image while two GET requests run through the request queue from
 * MySingleton. One request reads ad unit ids and starts the interstitial, banner and native ad
 * setup. The other clears and refills 31 static category lists in Constants. Constants.SetUrls()
 * runs first because both requests take their address from Constants.Urls: index 1 for ads and
 * index 0 for categories. The two answers can arrive in either order, and neither waits for the
 * other. Only the category success path calls next(), which opens MainActivity and closes this
 * screen.
 */
package com.pelrilix.wallpaper.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.pelrilix.wallpaper.Model.Abstract;
import com.pelrilix.wallpaper.Model.All;
import com.pelrilix.wallpaper.Model.Animals;
import com.pelrilix.wallpaper.Model.Anime;
import com.pelrilix.wallpaper.Model.Art;
import com.pelrilix.wallpaper.Model.Cars;
import com.pelrilix.wallpaper.Model.City;
import com.pelrilix.wallpaper.Model.Dark;
import com.pelrilix.wallpaper.Model.Fantasy;
import com.pelrilix.wallpaper.Model.Flowers;
import com.pelrilix.wallpaper.Model.Food;
import com.pelrilix.wallpaper.Model.Fork;
import com.pelrilix.wallpaper.Model.Games;
import com.pelrilix.wallpaper.Model.Holidays;
import com.pelrilix.wallpaper.Model.Love;
import com.pelrilix.wallpaper.Model.Macro;
import com.pelrilix.wallpaper.Model.Minimal;
import com.pelrilix.wallpaper.Model.Motorcycle;
import com.pelrilix.wallpaper.Model.Movies;
import com.pelrilix.wallpaper.Model.Music;
import com.pelrilix.wallpaper.Model.Nature;
import com.pelrilix.wallpaper.Model.Others;
import com.pelrilix.wallpaper.Model.Sixty;
import com.pelrilix.wallpaper.Model.Space;
import com.pelrilix.wallpaper.Model.Sport;
import com.pelrilix.wallpaper.Model.Technology;
import com.pelrilix.wallpaper.Model.Textures;
import com.pelrilix.wallpaper.Model.Threed;
import com.pelrilix.wallpaper.Model.TvSeries;
import com.pelrilix.wallpaper.Model.Vector;
import com.pelrilix.wallpaper.Model.Words;
import com.pelrilix.wallpaper.Other.Constants;
import com.pelrilix.wallpaper.Other.Method;
import com.pelrilix.wallpaper.Other.MySingleton;
import com.pelrilix.wallpaper.Other.Native_Banner;
import com.pelrilix.wallpaper.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen that loads the category lists and ad identifiers before opening MainActivity. Only
 * a successful category response moves on. Any failure leaves the user on this screen, with a
 * Retry dialog when the category request fails.
 */
public class Splash_Screen extends AppCompatActivity {
    /**
     * Receives the splash drawable. It is looked up in onCreate after setContentView, because
     * findViewById has no view hierarchy to search before the layout is set.
     */
    ImageView splash;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar on this activity's window only. The flag belongs to this window, so
        // it does not carry over to the MainActivity window opened later.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash__screen);

        splash=findViewById(R.id.splash);

        // Glide.with(this) ties the image load to this activity's lifecycle, so the load is
        // dropped when finish() in next() ends the activity.
        Glide.with(this).load(R.drawable.splash).into(splash);

        // jsonAds and json call Constants.Urls.get(1) and get(0) while building their requests, so
        // this call has to fill that list before either of them runs.
        Constants.SetUrls();
        // Both calls only queue their requests, and onCreate returns at once. The ad request is
        // queued first, but nothing makes its answer arrive first. next() depends on the category
        // answer alone, so MainActivity can open before the ad ids have been read.
        jsonAds();
        json();
    }

    /**
     * Called only from the category success path, after every list has been filled. Calling
     * finish() after startActivity removes the splash from the back stack, so pressing Back in
     * MainActivity does not return to this screen.
     */
    public void next() {
        Intent i = new Intent(Splash_Screen.this, MainActivity.class);

        startActivity(i);
        finish();
    }


    /**
     * Fetches the ad configuration. The listener expects a reply shaped like
     * {"wallpaper":{"BannerId":"...","InterstitialId":"...","NativeId":"..."}}. Any other shape
     * ends in the JSONException branch.
     */
    public void jsonAds() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                Constants.Urls.get(1).toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A null reply is skipped silently: no ad setup runs, no Toast appears and
                        // nothing is logged.
                        if (response != null) {
                            Log.e("res", response);
                            try {
                                JSONObject mainJson = new JSONObject(response);
                                JSONObject loads = mainJson.getJSONObject("wallpaper");

                                // The three ids are all read before any ad call starts. If any one
                                // key is missing, getString throws here, none of the three ad
                                // calls runs, and the catch shows the message in a Toast. The
                                // category request carries on regardless.
                                String banner = loads.getString("BannerId");
                                String interstial = loads.getString("InterstitialId");
                                String nativeads = loads.getString("NativeId");

                                // The ad setup runs in this order: interstitial, then banner, then
                                // native. Each call receives this activity as its context, even if
                                // the category answer has already finished the activity by the
                                // time this reply is handled.
                                Method.SendRequestInterstitialAds(Splash_Screen.this, interstial);
                                Method.createad(Splash_Screen.this, banner);
                                // Stores the native ad id in Constants, and the native banner
                                // call on the next line takes it.
                                Constants.nativeid = nativeads;
                                Native_Banner.SendnativeBanner(Splash_Screen.this, Constants.nativeid);

                            } catch (JSONException e) {
                                e.printStackTrace();
                               Log.e("splasherror",e.toString());
                                Toast.makeText(Splash_Screen.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            }


                        }
                    }


                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        // Each error type falls through to the log line, so a failed ad request
                        // shows the user nothing. The ad request is sent again only through the
                        // Retry button of the category error dialog.
                        if (volleyError instanceof NetworkError) {
                        } else if (volleyError instanceof ServerError) {
                        } else if (volleyError instanceof AuthFailureError) {
                        } else if (volleyError instanceof ParseError) {
                        } else if (volleyError instanceof NoConnectionError) {
                        } else if (volleyError instanceof TimeoutError) {
                        }

                        Log.e("splasherror",volleyError.toString());
                    }
                });
        // Nothing goes out until this call queues the request. The listeners above run later and
        // may run after json() has already moved on to MainActivity.
        MySingleton.getInstance(Splash_Screen.this).addToRequestQueue(stringRequest);

    }

    /**
     * Fetches the category names. The reply is expected as
     * {"Category":{"4K":[...],"all":[...],...,"words":[...]}}, with 31 named arrays. Each array is
     * copied into its own static list in Constants, in the fixed order below.
     */
    public void json() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                Constants.Urls.get(0).toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            Log.e("res", response);
                            try {
                                JSONObject mainJson = new JSONObject(response);
                                // If "Category" is missing, the exception is thrown here, before
                                // any clear(), so every list keeps what an earlier run put in it.
                                JSONObject loads = mainJson.getJSONObject("Category");
                                {
                                    // Each block follows the same three steps: read the array by
                                    // key, clear the matching list, then add one model object per
                                    // element in array order. Key and list names differ in places:
                                    // "4K" fills forks, "3d" fills threeds, "60_favorites" fills
                                    // sixties, "hi-tech" fills technologies and "tv-series" fills
                                    // tvSeries.
                                    JSONArray sliderarray = loads.getJSONArray("4K");
                                    Constants.forks.clear();
                                    for (int i = 0; i < sliderarray.length(); i++) {
                                        // String.valueOf accepts any element type. For ["Sea", 42]
                                        // the list gets the names "Sea" and "42", and a JSON null
                                        // becomes the text "null". No element is skipped or
                                        // checked for duplicates.
                                        String category_name = String.valueOf(sliderarray.get(i));
                                        // Each list was cleared above, so a second run of this
                                        // request in the same process replaces the names
                                        // instead of adding them again.
                                        Constants.forks.add(new Fork(category_name));
                                    }
                                    // An empty array leaves its list cleared and empty. Parsing
                                    // continues, and the app still moves on to MainActivity.
                                    JSONArray sliderarray1 = loads.getJSONArray("all");
                                    Constants.all.clear();
                                    for (int i = 0; i < sliderarray1.length(); i++) {
                                        String category_name = String.valueOf(sliderarray1.get(i));
                                        Constants.all.add(new All(category_name));
                                    }
                                    JSONArray sliderarray2 = loads.getJSONArray("3d");
                                    Constants.threeds.clear();
                                    for (int i = 0; i < sliderarray2.length(); i++) {
                                        String category_name = String.valueOf(sliderarray2.get(i));
                                        Constants.threeds.add(new Threed(category_name));
                                    }
                                    JSONArray sliderarray3 = loads.getJSONArray("60_favorites");
                                    Constants.sixties.clear();
                                    for (int i = 0; i < sliderarray3.length(); i++) {
                                        String category_name = String.valueOf(sliderarray3.get(i));
                                        Constants.sixties.add(new Sixty(category_name));
                                    }
                                    JSONArray sliderarray4 = loads.getJSONArray("abstract");
                                    Constants.abstracts.clear();
                                    for (int i = 0; i < sliderarray4.length(); i++) {
                                        String category_name = String.valueOf(sliderarray4.get(i));
                                        Constants.abstracts.add(new Abstract(category_name));
                                    }
                                    JSONArray sliderarray5 = loads.getJSONArray("animals");
                                    Constants.animals.clear();
                                    for (int i = 0; i < sliderarray5.length(); i++) {
                                        String category_name = String.valueOf(sliderarray5.get(i));
                                        Constants.animals.add(new Animals(category_name));
                                    }
                                    JSONArray sliderarray6 = loads.getJSONArray("anime");
                                    Constants.anime.clear();
                                    for (int i = 0; i < sliderarray6.length(); i++) {
                                        String category_name = String.valueOf(sliderarray6.get(i));
                                        Constants.anime.add(new Anime(category_name));
                                    }
                                    JSONArray sliderarray7 = loads.getJSONArray("art");
                                    Constants.arts.clear();
                                    for (int i = 0; i < sliderarray7.length(); i++) {
                                        String category_name = String.valueOf(sliderarray7.get(i));
                                        Constants.arts.add(new Art(category_name));
                                    }
                                    JSONArray sliderarray8 = loads.getJSONArray("cars");
                                    Constants.cars.clear();
                                    for (int i = 0; i < sliderarray8.length(); i++) {
                                        String category_name = String.valueOf(sliderarray8.get(i));
                                        Constants.cars.add(new Cars(category_name));
                                    }
                                    JSONArray sliderarray9 = loads.getJSONArray("city");
                                    Constants.cities.clear();
                                    for (int i = 0; i < sliderarray9.length(); i++) {
                                        String category_name = String.valueOf(sliderarray9.get(i));
                                        Constants.cities.add(new City(category_name));
                                    }
                                    JSONArray sliderarray10 = loads.getJSONArray("dark");
                                    Constants.darks.clear();
                                    for (int i = 0; i < sliderarray10.length(); i++) {
                                        String category_name = String.valueOf(sliderarray10.get(i));
                                        Constants.darks.add(new Dark(category_name));
                                    }
                                    JSONArray sliderarray11 = loads.getJSONArray("fantasy");
                                    Constants.fantasies.clear();
                                    for (int i = 0; i < sliderarray11.length(); i++) {
                                        String category_name = String.valueOf(sliderarray11.get(i));
                                        Constants.fantasies.add(new Fantasy(category_name));
                                    }
                                    JSONArray sliderarray12 = loads.getJSONArray("flowers");
                                    Constants.flowers.clear();
                                    for (int i = 0; i < sliderarray12.length(); i++) {
                                        String category_name = String.valueOf(sliderarray12.get(i));
                                        Constants.flowers.add(new Flowers(category_name));
                                    }
                                    JSONArray sliderarray13 = loads.getJSONArray("food");
                                    Constants.foods.clear();
                                    for (int i = 0; i < sliderarray13.length(); i++) {
                                        String category_name = String.valueOf(sliderarray13.get(i));
                                        Constants.foods.add(new Food(category_name));
                                    }
                                    JSONArray sliderarray14 = loads.getJSONArray("games");
                                    Constants.games.clear();
                                    for (int i = 0; i < sliderarray14.length(); i++) {
                                        String category_name = String.valueOf(sliderarray14.get(i));
                                        Constants.games.add(new Games(category_name));
                                    }
                                    // getJSONArray throws before clear() when a key is missing. If
                                    // "hi-tech" were absent, the fifteen lists above would already
                                    // hold the new names, this list and every later one would keep
                                    // their earlier content, and next() would be skipped.
                                    JSONArray sliderarray15 = loads.getJSONArray("hi-tech");
                                    Constants.technologies.clear();
                                    for (int i = 0; i < sliderarray15.length(); i++) {
                                        String category_name = String.valueOf(sliderarray15.get(i));
                                        Constants.technologies.add(new Technology(category_name));
                                    }
                                    JSONArray sliderarray16 = loads.getJSONArray("holidays");
                                    Constants.holidays.clear();
                                    for (int i = 0; i < sliderarray16.length(); i++) {
                                        String category_name = String.valueOf(sliderarray16.get(i));
                                        Constants.holidays.add(new Holidays(category_name));
                                    }
                                    JSONArray sliderarray17 = loads.getJSONArray("love");
                                    Constants.loves.clear();
                                    for (int i = 0; i < sliderarray17.length(); i++) {
                                        String category_name = String.valueOf(sliderarray17.get(i));
                                        Constants.loves.add(new Love(category_name));
                                    }
                                    JSONArray sliderarray18 = loads.getJSONArray("macro");
                                    Constants.macros.clear();
                                    for (int i = 0; i < sliderarray18.length(); i++) {
                                        String category_name = String.valueOf(sliderarray18.get(i));
                                        Constants.macros.add(new Macro(category_name));
                                    }
                                    JSONArray sliderarray19 = loads.getJSONArray("minimalism");
                                    Constants.minimals.clear();
                                    for (int i = 0; i < sliderarray19.length(); i++) {
                                        String category_name = String.valueOf(sliderarray19.get(i));
                                        Constants.minimals.add(new Minimal(category_name));
                                    }
                                    JSONArray sliderarray20 = loads.getJSONArray("motorcycles");
                                    Constants.motorcycles.clear();
                                    for (int i = 0; i < sliderarray20.length(); i++) {
                                        String category_name = String.valueOf(sliderarray20.get(i));
                                        Constants.motorcycles.add(new Motorcycle(category_name));
                                    }
                                    JSONArray sliderarray21 = loads.getJSONArray("movies");
                                    Constants.movies.clear();
                                    for (int i = 0; i < sliderarray21.length(); i++) {
                                        String category_name = String.valueOf(sliderarray21.get(i));
                                        Constants.movies.add(new Movies(category_name));
                                    }
                                    JSONArray sliderarray22 = loads.getJSONArray("music");
                                    Constants.music.clear();
                                    for (int i = 0; i < sliderarray22.length(); i++) {
                                        String category_name = String.valueOf(sliderarray22.get(i));
                                        Constants.music.add(new Music(category_name));
                                    }
                                    JSONArray sliderarray23 = loads.getJSONArray("nature");
                                    Constants.natures.clear();
                                    for (int i = 0; i < sliderarray23.length(); i++) {
                                        String category_name = String.valueOf(sliderarray23.get(i));
                                        Constants.natures.add(new Nature(category_name));
                                    }

                                    // The key is the singular "other", while the list it fills is
                                    // Constants.others.
                                    JSONArray sliderarray24 = loads.getJSONArray("other");

                                    Constants.others.clear();
                                    for (int i = 0; i < sliderarray24.length(); i++) {
                                        String category_name = String.valueOf(sliderarray24.get(i));
                                        Constants.others.add(new Others(category_name));
                                    }
                                    JSONArray sliderarray25 = loads.getJSONArray("space");
                                    Constants.spaces.clear();
                                    for (int i = 0; i < sliderarray25.length(); i++) {
                                        String category_name = String.valueOf(sliderarray25.get(i));
                                        Constants.spaces.add(new Space(category_name));
                                    }

                                    JSONArray sliderarray26 = loads.getJSONArray("sport");

                                    Constants.sports.clear();
                                    for (int i = 0; i < sliderarray26.length(); i++) {
                                        String category_name = String.valueOf(sliderarray26.get(i));
                                        Constants.sports.add(new Sport(category_name));
                                    }
                                    JSONArray sliderarray27 = loads.getJSONArray("textures");
                                    Constants.textures.clear();
                                    for (int i = 0; i < sliderarray27.length(); i++) {
                                        String category_name = String.valueOf(sliderarray27.get(i));
                                        Constants.textures.add(new Textures(category_name));
                                    }
                                    // Keys that contain a hyphen, such as "tv-series" here and
                                    // "hi-tech" above, are read as plain strings. They need no
                                    // escaping in getJSONArray.
                                    JSONArray sliderarray28 = loads.getJSONArray("tv-series");
                                    Constants.tvSeries.clear();
                                    for (int i = 0; i < sliderarray28.length(); i++) {
                                        String category_name = String.valueOf(sliderarray28.get(i));
                                        Constants.tvSeries.add(new TvSeries(category_name));
                                    }
                                    JSONArray sliderarray29 = loads.getJSONArray("vector");
                                    Constants.vectors.clear();
                                    for (int i = 0; i < sliderarray29.length(); i++) {
                                        String category_name = String.valueOf(sliderarray29.get(i));
                                        Constants.vectors.add(new Vector(category_name));
                                    }
                                    JSONArray sliderarray30 = loads.getJSONArray("words");
                                    Constants.words.clear();
                                    for (int i = 0; i < sliderarray30.length(); i++) {
                                        String category_name = String.valueOf(sliderarray30.get(i));
                                        Constants.words.add(new Words(category_name));
                                    }
                                }
                                // Reached only after all 31 arrays have been read without an
                                // exception. The ad reply may still be pending, or it may have
                                // failed, when the app moves on.
                                next();
                            } catch (JSONException e) {
                                // A malformed reply goes through this catch and not through the
                                // error listener. It shows a Toast but no Retry dialog, so the
                                // splash stays open and nothing sends the request again.
                                e.printStackTrace();
                                Log.e("splasherror",e.toString());
                                Toast.makeText(Splash_Screen.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        // As in MainActivity.json(), a dialog that cannot be cancelled offers
                        // Retry. It sends both requests again, since the home screen's banner
                        // needs the ad response too. The splash stays until the categories arrive.
                        new AlertDialog.Builder(Splash_Screen.this).setTitle(volleyError.toString()).setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Both requests are queued before dismiss(), and they run
                                // asynchronously. If the new category request also fails, its own
                                // listener opens a fresh dialog. If the ad request succeeds again,
                                // the three ad setup calls run a second time with the new ids.
                                jsonAds();
                                json();
                                dialogInterface.dismiss();
                            }
                        }).setCancelable(false).create().show();

                        // The dialog above uses the error's toString text as its title. As in
                        // jsonAds, each type check below falls through without separate handling,
                        // and every case reaches the log.
                        if (volleyError instanceof NetworkError) {
                        } else if (volleyError instanceof ServerError) {
                        } else if (volleyError instanceof AuthFailureError) {
                        } else if (volleyError instanceof ParseError) {
                        } else if (volleyError instanceof NoConnectionError) {
                        } else if (volleyError instanceof TimeoutError) {
                        }
                        Log.e("splasherror",volleyError.toString());
                    }
                });
        // Queues the category request. Its success path is the only route to next(), so the splash
        // can close only after this request succeeds.
        MySingleton.getInstance(Splash_Screen.this).addToRequestQueue(stringRequest);

    }


}
