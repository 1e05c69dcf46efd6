/*
 * Runs the wallpaper browser's main screen. A navigation drawer holds one row per wallpaper
 * category, and a three-column grid shows the chosen category. Category data sits in static lists
 * on Constants: json() fills them from a JSON document fetched with Volley, and each drawer row
 * shuffles its list in place before handing a new adapter to the grid. onCreate also reads and
 * rewrites a launch counter through DBhelper to decide when Method.ShowInterstitialAds is called,
 * and it wires up a banner container and a share button. The grid opens on AllAdapter, and a list
 * is reshuffled only when its drawer row is tapped.
 */
package com.pelrilix.wallpaper.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.material.navigation.NavigationView;
import com.pelrilix.wallpaper.Adapter.AbstractAdapter;
import com.pelrilix.wallpaper.Adapter.AllAdapter;
import com.pelrilix.wallpaper.Adapter.AnimalAdapter;
import com.pelrilix.wallpaper.Adapter.AnimeAdapter;
import com.pelrilix.wallpaper.Adapter.ArtAdapter;
import com.pelrilix.wallpaper.Adapter.CarsAdapter;
import com.pelrilix.wallpaper.Adapter.CityAdapter;
import com.pelrilix.wallpaper.Adapter.DarkAdapter;
import com.pelrilix.wallpaper.Adapter.FantasyAdapter;
import com.pelrilix.wallpaper.Adapter.FlowersAdapter;
import com.pelrilix.wallpaper.Adapter.FoodAdapter;
import com.pelrilix.wallpaper.Adapter.ForkAdapter;
import com.pelrilix.wallpaper.Adapter.GamesAdapter;
import com.pelrilix.wallpaper.Adapter.HolidaysAdapter;
import com.pelrilix.wallpaper.Adapter.LoveAdapter;
import com.pelrilix.wallpaper.Adapter.MacroAdapter;
import com.pelrilix.wallpaper.Adapter.MinimalAdapter;
import com.pelrilix.wallpaper.Adapter.MotorcycleAdapter;
import com.pelrilix.wallpaper.Adapter.MoviesAdapter;
import com.pelrilix.wallpaper.Adapter.MusicAdapter;
import com.pelrilix.wallpaper.Adapter.NatureAdapter;
import com.pelrilix.wallpaper.Adapter.OtherAdapter;
import com.pelrilix.wallpaper.Adapter.SixtyAdapter;
import com.pelrilix.wallpaper.Adapter.SpaceAdapter;
import com.pelrilix.wallpaper.Adapter.SportAdapter;
import com.pelrilix.wallpaper.Adapter.TechnologyAdapter;
import com.pelrilix.wallpaper.Adapter.TextureAdapter;
import com.pelrilix.wallpaper.Adapter.ThreedAdapter;
import com.pelrilix.wallpaper.Adapter.TvseriesAdapter;
import com.pelrilix.wallpaper.Adapter.VectorAdapter;
import com.pelrilix.wallpaper.Adapter.WordAdapter;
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
import com.pelrilix.wallpaper.Other.DBhelper;
import com.pelrilix.wallpaper.Other.Method;
import com.pelrilix.wallpaper.Other.MySingleton;
import com.pelrilix.wallpaper.Other.Permissions;
import com.pelrilix.wallpaper.R;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps its views and adapters as fields so the anonymous listeners created in onCreate can still
 * reach and replace them after onCreate has returned.
 */
public class MainActivity extends AppCompatActivity {
    DrawerLayout dl;
    ActionBarDrawerToggle toggle;
    NavigationView nv;
    ImageButton option,share;
    TextView name;
    DBhelper db;
    SQLiteDatabase sqLiteDatabase;
    /**
     * Holds the launch counter as read at the start of onCreate, before this launch's increment is
     * written back; the comparison with 2 uses this old value, not the incremented one.
     */
    int con;
    LinearLayout si;
    RecyclerView recyclerView;
    GridLayoutManager mLayoutManager;
    /**
     * One adapter field per category. Each is assigned only inside its drawer row's listener
     * (allAdapter also once in onCreate), and every tap stores a newly built instance instead of
     * reusing the previous one.
     */
    AllAdapter allAdapter;
    FantasyAdapter fantasyAdapter;
    DarkAdapter darkAdapter;
    WordAdapter wordAdapter;
    TvseriesAdapter tvseriesAdapter;
    TextureAdapter textureAdapter;
    SportAdapter sportAdapter;
    SpaceAdapter spaceAdapter;
    SixtyAdapter sixtyAdapter;
    OtherAdapter otherAdapter;
    NatureAdapter natureAdapter;
    MusicAdapter musicAdapter;
    MoviesAdapter moviesAdapter;
    MotorcycleAdapter motorcycleAdapter;
    MinimalAdapter minimalAdapter;
    MacroAdapter macroAdapter;
    LoveAdapter loveAdapter;
    ForkAdapter forkAdapter;
    HolidaysAdapter holidaysAdapter;
    GamesAdapter gamesAdapter;
    FoodAdapter foodAdapter;
    FlowersAdapter flowersAdapter;
    CityAdapter cityAdapter;
    CarsAdapter carsAdapter;
    ArtAdapter artAdapter;
    AnimeAdapter animeAdapter;
    AnimalAdapter animalAdapter;
    AbstractAdapter abstractAdapter;
    ThreedAdapter threedAdapter;
    VectorAdapter vectorAdapter;
    TechnologyAdapter technologyAdapter;
    /**
     * One clickable drawer row per category. Each is found by id in onCreate and given a listener
     * that retitles the screen and swaps the grid's adapter.
     */
    LinearLayout all,abstracts,animal,anime,art,cars,city,dark,fantasy,flower,
            food,games,holiday,love,macro,minimal,motorcycle,movie,music,nature,other,sixty,space,sport,
            techno,texture,tvseries,vector,word,fork,threed;

    /**
     * onCreate does all setup in a fixed order: window flags, layout, drawer toggle, launch
     * counter, view lookups, banner, button listeners, the grid with its first adapter, and
     * finally one listener per category row.
     */
    @Override

    protected void onCreate(final Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompat's delegate is ready before the layout is inflated
        // below.
        super.onCreate(savedInstanceState);
        // Passing the same constant as both value and mask sets only the fullscreen bit and leaves
        // every other window flag as it was.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below depends on this layout being set first; called earlier, they
        // would return null.
        setContentView(R.layout.activity_main);
        // Sits inside onCreate, so it is called again whenever the activity is recreated, for
        // example after a configuration change.
        Permissions.requestStoragePermission(MainActivity.this);

        // The root of activity_main is the DrawerLayout; the open and close calls in the listeners
        // below all go through this reference.
        dl = findViewById(R.id.activity_main);
        // The two string resources are the accessibility descriptions the toggle announces when
        // the drawer opens and closes.
        toggle = new ActionBarDrawerToggle(this, dl, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setDrawerIndicatorEnabled(true);

        // Registering the toggle as a drawer listener lets its indicator follow the drawer as it
        // slides.
        dl.addDrawerListener(toggle);
        // syncState aligns the indicator with the drawer's current state, which matters when the
        // activity is restored with the drawer already open.
        toggle.syncState();

        // checkdb() is called before db.db is read, and sqLiteDatabase keeps that handle for the
        // counter query below.
        db = new DBhelper(this);
        db.checkdb();
        sqLiteDatabase = db.db;

        // Launch counter: show an interstitial once it reaches 2, then reset it
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT count FROM counter", null);
        // The result of moveToFirst is not checked, so the counter table must already hold a row
        // when getInt(0) reads column 0.
        cursor.moveToFirst();
        con = cursor.getInt(0);
        // con + 1 is written before the threshold check, so the counter advances on every launch.
        // On the branch below, the reset to 0 is written afterwards. If each insertCount replaces
        // the stored value, launches read 0, 1, 2, and the third one calls the ad method and
        // leaves 0 behind.
        db.insertCount(con + 1);
        cursor.close();
        // The check uses the value read before the increment. For example, con = 2 means two
        // earlier launches have already been counted since the last reset.
        if (con >= 2) {
            Method.ShowInterstitialAds(MainActivity.this);
            db.insertCount(0);
        }

        // Navigation in this screen goes through the LinearLayout rows below, not through this
        // view's menu items.
        nv = findViewById(R.id.nv);

        nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning false tells NavigationView not to show the tapped menu item as
                // selected; nothing else is done with the item.
                return false;

                    }
                });

        recyclerView = findViewById(R.id.recycler_main);

        si = findViewById(R.id.si);
        // option is bound to the backbtn view and share to homebtn. The listeners below make
        // option open the drawer and share open a share sheet.
        option = findViewById(R.id.backbtn);
        share=findViewById(R.id.homebtn);
        name = findViewById(R.id.nametitle);

        // The row fields pair with layout ids mostly by name. The exceptions are animal with
        // animals, sixty with sixtys and techno with technology.
        abstracts = findViewById(R.id.abstracts);
        all = findViewById(R.id.all);
        animal = findViewById(R.id.animals);
        anime = findViewById(R.id.anime);
        art = findViewById(R.id.art);
        cars = findViewById(R.id.cars);
        city = findViewById(R.id.city);
        dark = findViewById(R.id.dark);
        fantasy = findViewById(R.id.fantasy);
        flower = findViewById(R.id.flower);
        food = findViewById(R.id.food);
        games = findViewById(R.id.games);
        holiday = findViewById(R.id.holiday);
        love = findViewById(R.id.love);
        macro = findViewById(R.id.macro);
        minimal = findViewById(R.id.minimal);
        motorcycle = findViewById(R.id.motorcycle);
        movie = findViewById(R.id.movie);
        music = findViewById(R.id.music);
        nature = findViewById(R.id.nature);
        other = findViewById(R.id.other);
        sixty = findViewById(R.id.sixtys);
        space = findViewById(R.id.space);
        sport = findViewById(R.id.sport);
        techno = findViewById(R.id.technology);
        texture = findViewById(R.id.texture);
        threed = findViewById(R.id.threed);
        tvseries = findViewById(R.id.tvseries);
        vector = findViewById(R.id.vector);
        word = findViewById(R.id.word);
        fork = findViewById(R.id.fork);


        // Runs after si has been looked up, since Method.BannerAd receives that container together
        // with this activity.
        Method.BannerAd(si,this);

        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the drawer on Gravity.LEFT, while the row listeners close it with
                // Gravity.START; in a left-to-right layout both name the same edge.
                dl.openDrawer(Gravity.LEFT);

            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at tap time from the app_name resource and getPackageName(), so the shared
                // store link follows whatever package the app is installed under.
                String shareBody = "Download For More Awesome HD wallpapers:- "+getResources().getString(R.string.app_name)+" From This Link:- https://play.google.com/store/apps/details?id="+getPackageName();
                // ACTION_SEND with EXTRA_TEXT and the text/plain type offers the message to any
                // app that accepts plain text.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                // createChooser shows the app picker on every tap, even when the user has set a
                // default app for sharing text.
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
            }
        });

        // The parent background shows through the grid.
        recyclerView.setBackgroundColor(Color.TRANSPARENT);
        // Three spans per row in vertical orientation, with reverseLayout false so item 0 sits top
        // left. For example, ten items fill four rows, and the last row holds a single item.
        mLayoutManager = new GridLayoutManager(MainActivity.this,3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // The first adapter is built without a shuffle, unlike the "All" row below, so the grid
        // opens on the list's current order.
        allAdapter = new AllAdapter(this);
        recyclerView.setAdapter(allAdapter);

        // Every row listener follows the same sequence: close the drawer, set the title, shuffle
        // the category's static list in place, then build a new adapter and pass it to setAdapter.
        // A new adapter makes the grid rebind from the top rather than relying on change
        // notifications.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("All");
                // The shuffle reorders the shared static list itself, so the new order persists
                // for anything else that reads Constants.all. Shuffling an empty list does
                // nothing.
                Collections.shuffle(Constants.all);
                allAdapter = new AllAdapter(MainActivity.this);
                recyclerView.setAdapter(allAdapter);

            }
        });
        // Title "Abstract"; reshuffles Constants.abstracts, which json() fills from the "abstract"
        // array.
        abstracts.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Abstract");
                Collections.shuffle(Constants.abstracts);
                abstractAdapter = new AbstractAdapter(MainActivity.this);
                recyclerView.setAdapter(abstractAdapter);
            }
        });
        // Title "Animals"; Constants.animals is filled by json() from the "animals" array.
        animal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Animals");
                Collections.shuffle(Constants.animals);
                animalAdapter = new AnimalAdapter(MainActivity.this);
                recyclerView.setAdapter(animalAdapter);
            }
        });
        // Title "Anime"; Constants.anime is filled by json() from the "anime" array.
        anime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Anime");
                Collections.shuffle(Constants.anime);
                animeAdapter = new AnimeAdapter(MainActivity.this);
                recyclerView.setAdapter(animeAdapter);
            }
        });
        // Title "Art"; Constants.arts comes from the "art" array in json().
        art.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Art");
                Collections.shuffle(Constants.arts);
                artAdapter = new ArtAdapter(MainActivity.this);
                recyclerView.setAdapter(artAdapter);

            }
        });
        // Title "Cars"; Constants.cars comes from the "cars" array.
        cars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Cars");
                Collections.shuffle(Constants.cars);
                carsAdapter = new CarsAdapter(MainActivity.this);
                recyclerView.setAdapter(carsAdapter);
            }
        });
        // Title "City"; Constants.cities comes from the "city" array.
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("City");
                Collections.shuffle(Constants.cities);
                cityAdapter = new CityAdapter(MainActivity.this);
                recyclerView.setAdapter(cityAdapter);
            }
        });
        // Title "Dark"; Constants.darks comes from the "dark" array.
        dark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Dark");
                Collections.shuffle(Constants.darks);
                darkAdapter = new DarkAdapter(MainActivity.this);
                recyclerView.setAdapter(darkAdapter);
            }
        });
        // Title "Fantasy"; Constants.fantasies comes from the "fantasy" array.
        fantasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Fantasy");
                Collections.shuffle(Constants.fantasies);
                fantasyAdapter = new FantasyAdapter(MainActivity.this);
                recyclerView.setAdapter(fantasyAdapter);
            }
        });
        // The row field is flower, and the title "Flowers" matches the "flowers" array that json()
        // loads into Constants.flowers.
        flower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Flowers");
                Collections.shuffle(Constants.flowers);
                flowersAdapter = new FlowersAdapter(MainActivity.this);
                recyclerView.setAdapter(flowersAdapter);
            }
        });
        // Title "Food"; Constants.foods comes from the "food" array.
        food.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Food");
                Collections.shuffle(Constants.foods);
                foodAdapter = new FoodAdapter(MainActivity.this);
                recyclerView.setAdapter(foodAdapter);
            }
        });
        // Title "Games"; Constants.games comes from the "games" array.
        games.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Games");
                Collections.shuffle(Constants.games);
                gamesAdapter = new GamesAdapter(MainActivity.this);
                recyclerView.setAdapter(gamesAdapter);
            }
        });
        // Title "Holidays"; Constants.holidays comes from the "holidays" array.
        holiday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Holidays");
                Collections.shuffle(Constants.holidays);
                holidaysAdapter = new HolidaysAdapter(MainActivity.this);
                recyclerView.setAdapter(holidaysAdapter);
            }
        });
        // Title "Love"; Constants.loves comes from the "love" array.
        love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Love");
                Collections.shuffle(Constants.loves);
                loveAdapter = new LoveAdapter(MainActivity.this);
                recyclerView.setAdapter(loveAdapter);
            }
        });
        // Title "Macro"; Constants.macros comes from the "macro" array.
        macro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Macro");
                Collections.shuffle(Constants.macros);
                macroAdapter = new MacroAdapter(MainActivity.this);
                recyclerView.setAdapter(macroAdapter);
            }
        });
        // The title "Minimalism" matches the JSON key "minimalism", while the list and adapter are
        // named minimals and MinimalAdapter.
        minimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Minimalism");
                Collections.shuffle(Constants.minimals);
                minimalAdapter = new MinimalAdapter(MainActivity.this);
                recyclerView.setAdapter(minimalAdapter);
            }
        });

        // Title "Motorcycles"; Constants.motorcycles comes from the "motorcycles" array.
        motorcycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Motorcycles");
                Collections.shuffle(Constants.motorcycles);
                motorcycleAdapter = new MotorcycleAdapter(MainActivity.this);
                recyclerView.setAdapter(motorcycleAdapter);
            }
        });
        // The row field is movie, while the title "Movies" matches the "movies" array behind
        // Constants.movies.
        movie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Movies");
                Collections.shuffle(Constants.movies);
                moviesAdapter = new MoviesAdapter(MainActivity.this);
                recyclerView.setAdapter(moviesAdapter);
            }
        });
        // Title "Music"; Constants.music comes from the "music" array.
        music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Music");
                Collections.shuffle(Constants.music);
                musicAdapter = new MusicAdapter(MainActivity.this);
                recyclerView.setAdapter(musicAdapter);
            }
        });
        // Title "Nature"; Constants.natures comes from the "nature" array.
        nature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Nature");
                Collections.shuffle(Constants.natures);
                natureAdapter = new NatureAdapter(MainActivity.this);
                recyclerView.setAdapter(natureAdapter);
            }
        });
        // Title "Other"; Constants.others comes from the "other" array and is wrapped in Others
        // objects.
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Other");
                Collections.shuffle(Constants.others);
                otherAdapter = new OtherAdapter(MainActivity.this);
                recyclerView.setAdapter(otherAdapter);
            }
        });
        // The title "60 Favorites" differs from the JSON key "60_favorites" that json() reads into
        // Constants.sixties.
        sixty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("60 Favorites");
                Collections.shuffle(Constants.sixties);
                sixtyAdapter = new SixtyAdapter(MainActivity.this);
                recyclerView.setAdapter(sixtyAdapter);
            }
        });
        // Title "Space"; Constants.spaces comes from the "space" array.
        space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Space");
                Collections.shuffle(Constants.spaces);
                spaceAdapter = new SpaceAdapter(MainActivity.this);
                recyclerView.setAdapter(spaceAdapter);
            }
        });
        // Title "Sport"; Constants.sports comes from the "sport" array.
        sport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Sport");
                Collections.shuffle(Constants.sports);
                sportAdapter = new SportAdapter(MainActivity.this);
                recyclerView.setAdapter(sportAdapter);
            }
        });
        // The title "Technologies" and the list Constants.technologies are fed by json() from the
        // "hi-tech" key, so renaming that key on the server side affects this row.
        techno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Technologies");
                Collections.shuffle(Constants.technologies);
                technologyAdapter = new TechnologyAdapter(MainActivity.this);
                recyclerView.setAdapter(technologyAdapter);
            }
        });
        // Title "Textures"; Constants.textures comes from the "textures" array.
        texture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Textures");
                Collections.shuffle(Constants.textures);
                textureAdapter = new TextureAdapter(MainActivity.this);
                recyclerView.setAdapter(textureAdapter);
            }
        });
        // The title "Tv Series" maps to the "tv-series" JSON key, which json() loads into
        // Constants.tvSeries.
        tvseries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Tv Series");
                Collections.shuffle(Constants.tvSeries);
                tvseriesAdapter = new TvseriesAdapter(MainActivity.this);
                recyclerView.setAdapter(tvseriesAdapter);
            }
        });
        // Title "Vector"; Constants.vectors comes from the "vector" array.
        vector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Vector");
                Collections.shuffle(Constants.vectors);
                vectorAdapter = new VectorAdapter(MainActivity.this);
                recyclerView.setAdapter(vectorAdapter);
            }
        });
        // The row is named word and the title is "Words"; Constants.words comes from the "words"
        // array.
        word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("Words");
                Collections.shuffle(Constants.words);
                wordAdapter = new WordAdapter(MainActivity.this);
                recyclerView.setAdapter(wordAdapter);
            }
        });
        // Titled "4K" and backed by Constants.forks and ForkAdapter; the row follows the same
        // sequence as the others.
        fork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("4K");
                Collections.shuffle(Constants.forks);
                forkAdapter = new ForkAdapter(MainActivity.this);
                recyclerView.setAdapter(forkAdapter);
            }
        });

        // Titled "3D"; Constants.threeds is loaded by json() from the "3d" key.
        threed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl.closeDrawer(Gravity.START);
                name.setText("3D");
                Collections.shuffle(Constants.threeds);
                threedAdapter = new ThreedAdapter(MainActivity.this);
                recyclerView.setAdapter(threedAdapter);
            }
        });

    }

    /**
     * Sends one GET request through Volley and, on success, rebuilds every category list that has
     * a matching array in the response. On failure it shows a blocking dialog whose Retry button
     * calls json() again. Volley invokes both listeners on the main thread, so the Toast and
     * dialog calls inside them can touch the UI directly.
     */
    public void json()
    {
        // Takes the first entry of Constants.Urls; toString() turns it into the URL string
        // whatever the element type is.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, Constants.Urls.get(0).toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // A response that is non-null but not valid JSON does not stop here; new
                // JSONObject throws and control goes to the catch block.
                if (response != null) {
                    // Logs the whole response body at error level under the tag "res" before
                    // parsing.
                    Log.e("res",response);

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // The top level must contain an object named "Category". If it is missing,
                        // getJSONObject throws before any list is cleared, so every list keeps its
                        // previous contents.
                        jsonObject = jsonObject.getJSONObject("Category");
                        // Each list is cleared just before its loop, so a second load replaces
                        // the entries instead of adding them again.
                        Constants.all.clear();
                        // getJSONArray is looked up again on each pass of the loop condition. It
                        // throws JSONException if the key is absent or its value is not an array,
                        // and that happens right after the list was cleared.
                        for (int i=0;i<jsonObject.getJSONArray("all").length();i++)
                        {
                            // String.valueOf accepts any element type: a number 5 becomes "5", and
                            // a JSON null becomes "null". Each resulting string is wrapped in the
                            // category's model object in array order.
                            String list=String.valueOf(jsonObject.getJSONArray("all").get(i));
                            Constants.all.add(new All(list));
                        }

                        // The "3d" key feeds Constants.threeds.
                        Constants.threeds.clear();
                        for (int i=0;i<jsonObject.getJSONArray("3d").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("3d").get(i));
                            Constants.threeds.add(new Threed(list));
                        }

                        // The "60_favorites" key feeds Constants.sixties.
                        Constants.sixties.clear();
                        for (int i=0;i<jsonObject.getJSONArray("60_favorites").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("60_favorites").get(i));
                            Constants.sixties.add(new Sixty(list));
                        }
                        Constants.abstracts.clear();
                        for (int i=0;i<jsonObject.getJSONArray("abstract").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("abstract").get(i));
                            Constants.abstracts.add(new Abstract(list));
                        }
                        Constants.animals.clear();
                        for (int i=0;i<jsonObject.getJSONArray("animals").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("animals").get(i));
                            Constants.animals.add(new Animals(list));
                        }
                        Constants.anime.clear();
                        for (int i=0;i<jsonObject.getJSONArray("anime").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("anime").get(i));
                            Constants.anime.add(new Anime(list));
                        }

                        Constants.arts.clear();
                        for (int i=0;i<jsonObject.getJSONArray("art").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("art").get(i));
                            Constants.arts.add(new Art(list));
                        }

                        Constants.cars.clear();
                        for (int i=0;i<jsonObject.getJSONArray("cars").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("cars").get(i));
                            Constants.cars.add(new Cars(list));
                        }
                        // Lists are rebuilt one after another, so a failure leaves a mix. For
                        // example, if "city" is missing, every list up to cars holds new entries,
                        // cities is left empty, and darks onward keep their old contents.
                        Constants.cities.clear();
                        for (int i=0;i<jsonObject.getJSONArray("city").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("city").get(i));
                            Constants.cities.add(new City(list));
                        }
                        Constants.darks.clear();
                        for (int i=0;i<jsonObject.getJSONArray("dark").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("dark").get(i));
                            Constants.darks.add(new Dark(list));
                        }
                        Constants.fantasies.clear();
                        for (int i=0;i<jsonObject.getJSONArray("fantasy").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("fantasy").get(i));
                            Constants.fantasies.add(new Fantasy(list));
                        }

                        Constants.flowers.clear();
                        for (int i=0;i<jsonObject.getJSONArray("flowers").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("flowers").get(i));
                            Constants.flowers.add(new Flowers(list));
                        }

                        Constants.foods.clear();
                        for (int i=0;i<jsonObject.getJSONArray("food").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("food").get(i));
                            Constants.foods.add(new Food(list));
                        }
                        Constants.games.clear();
                        for (int i=0;i<jsonObject.getJSONArray("games").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("games").get(i));
                            Constants.games.add(new Games(list));
                        }
                        // The "hi-tech" key feeds Constants.technologies.
                        Constants.technologies.clear();
                        for (int i=0;i<jsonObject.getJSONArray("hi-tech").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("hi-tech").get(i));
                            Constants.technologies.add(new Technology(list));
                        }
                        Constants.holidays.clear();
                        for (int i=0;i<jsonObject.getJSONArray("holidays").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("holidays").get(i));
                            Constants.holidays.add(new Holidays(list));
                        }
                        Constants.loves.clear();
                        for (int i=0;i<jsonObject.getJSONArray("love").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("love").get(i));
                            Constants.loves.add(new Love(list));
                        }
                        Constants.macros.clear();
                        for (int i=0;i<jsonObject.getJSONArray("macro").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("macro").get(i));
                            Constants.macros.add(new Macro(list));
                        }
                        Constants.minimals.clear();
                        for (int i=0;i<jsonObject.getJSONArray("minimalism").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("minimalism").get(i));
                            Constants.minimals.add(new Minimal(list));
                        }
                        Constants.motorcycles.clear();
                        for (int i=0;i<jsonObject.getJSONArray("motorcycles").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("motorcycles").get(i));
                            Constants.motorcycles.add(new Motorcycle(list));
                        }
                        Constants.movies.clear();
                        for (int i=0;i<jsonObject.getJSONArray("movies").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("movies").get(i));
                            Constants.movies.add(new Movies(list));
                        }
                        Constants.music.clear();
                        for (int i=0;i<jsonObject.getJSONArray("music").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("music").get(i));
                            Constants.music.add(new Music(list));
                        }
                        Constants.natures.clear();
                        for (int i=0;i<jsonObject.getJSONArray("nature").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("nature").get(i));
                            Constants.natures.add(new Nature(list));
                        }
                        Constants.others.clear();
                        for (int i=0;i<jsonObject.getJSONArray("other").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("other").get(i));
                            Constants.others.add(new Others(list));
                        }
                        Constants.spaces.clear();
                        for (int i=0;i<jsonObject.getJSONArray("space").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("space").get(i));
                            Constants.spaces.add(new Space(list));
                        }
                        Constants.sports.clear();
                        for (int i=0;i<jsonObject.getJSONArray("sport").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("sport").get(i));
                            Constants.sports.add(new Sport(list));
                        }
                        Constants.textures.clear();
                        for (int i=0;i<jsonObject.getJSONArray("textures").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("textures").get(i));
                            Constants.textures.add(new Textures(list));
                        }
                        // The "tv-series" key feeds Constants.tvSeries.
                        Constants.tvSeries.clear();
                        for (int i=0;i<jsonObject.getJSONArray("tv-series").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("tv-series").get(i));
                            Constants.tvSeries.add(new TvSeries(list));
                        }
                        Constants.vectors.clear();
                        for (int i=0;i<jsonObject.getJSONArray("vector").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("vector").get(i));
                            Constants.vectors.add(new Vector(list));
                        }
                        Constants.words.clear();
                        for (int i=0;i<jsonObject.getJSONArray("words").length();i++)
                        {
                            String list=String.valueOf(jsonObject.getJSONArray("words").get(i));
                            Constants.words.add(new Words(list));
                        }

                    } catch (JSONException e) {
                        // Any JSONException from any key ends parsing at that point. The error is
                        // printed, logged under "splasherror" and shown in a long Toast with its
                        // message.
                        e.printStackTrace();
                        Log.e("splasherror", String.valueOf(e));
                        Toast.makeText(MainActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog title is the error's toString(). Because setCancelable(false) is set,
                // neither back nor an outside touch closes it; only Retry does.
                new AlertDialog.Builder(MainActivity.this).setTitle(error.toString()).setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // json() only queues a new request, so the dismiss right after it runs at
                        // once. If the retry fails too, another dialog appears through this same
                        // listener.
                        json();
                        dialogInterface.dismiss();
                    }
                }).setCancelable(false).create().show();

                if (error instanceof NetworkError) {
                } else if (error instanceof ServerError) {
                } else if (error instanceof AuthFailureError) {
                } else if (error instanceof ParseError) {
                } else if (error instanceof NoConnectionError) {
                } else if (error instanceof TimeoutError) {
                }
                // The error is logged under "splasherror" for every failure type, after the dialog
                // has been shown.
                Log.e("splasherror",error.toString());
            }
        });
        // The request goes to the queue that MySingleton holds, fetched with this activity as its
        // argument. Nothing is shown or changed until one of the two listeners above runs.
        MySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

}
