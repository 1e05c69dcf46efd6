/*
 * Holds app-wide static state: it loads a native library, reads two JSON strings from native
 * methods and turns them into lists of strings, and keeps one list for each wallpaper category
 * model. SetUrls and SetAdParams each parse one native string with Gson through MyUrl or MyPrm.
 * They store the resulting list in Urls or Prms, which stay null until the matching setter has
 * run. Every field is public and static, so all callers read and write the same instances.
 */
package com.pelrilix.wallpaper.Other;

import com.google.gson.Gson;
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

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static String nativeid;
    public void setImages() {


    }

    /**
     * Raw List that, after SetUrls, holds the strings from the "MyUrl" array; it is null before
     * SetUrls runs or when the JSON has no such key.
     */
    public static List Urls;
    /**
     * Filled the same way by SetAdParams from the "MyPrm" array.
     */
    public static List Prms;
    /**
     * Runs once when the class is first initialized, so the native library is loaded before
     * GetUrls or GetAdParams can be called; if the library cannot be found, loadLibrary throws
     * UnsatisfiedLinkError and the class fails to initialize.
     */
    static
    {
        System.loadLibrary("native-lib");
    }

    public static void SetUrls()
    {
        // A fresh Gson parses the native string into MyUrl, whose getter yields the "MyUrl" array;
        // calling again replaces Urls with a new list.
        MyUrl obj = new Gson().fromJson(GetUrls(),MyUrl.class);
        Urls = obj.getMyurl();
    }
    public static void SetAdParams()
    {
        MyPrm obj = new Gson().fromJson(GetAdParams(),MyPrm.class);
        Prms = obj.getMyPrm();
    }
    /**
     * Implemented in native-lib; SetUrls can fill Urls only if the result is JSON with a "MyUrl"
     * string array.
     */
    public static native String GetUrls();

    /**
     * Same contract as GetUrls, but the array key is "MyPrm".
     */
    public static native String GetAdParams();

    /**
     * Each list is created once at class load and shared by every caller; the loaders clear a
     * list before they refill it.
     */
    public static ArrayList<All> all = new ArrayList<>();
    public static ArrayList<Abstract> abstracts = new ArrayList<>();
    public static ArrayList<Animals> animals = new ArrayList<>();
    public static ArrayList<Anime> anime = new ArrayList<>();
    public static ArrayList<Art> arts = new ArrayList<>();
    public static ArrayList<City> cities = new ArrayList<>();
    public static ArrayList<Cars> cars = new ArrayList<>();
    public static ArrayList<Dark> darks = new ArrayList<>();
    public static ArrayList<Fantasy> fantasies = new ArrayList<>();
    public static ArrayList<Flowers> flowers = new ArrayList<>();
    public static ArrayList<Food> foods = new ArrayList<>();
    public static ArrayList<Games> games = new ArrayList<>();
    public static ArrayList<Holidays> holidays = new ArrayList<>();
    public static ArrayList<Love> loves = new ArrayList<>();
    public static ArrayList<Macro> macros = new ArrayList<>();
    public static ArrayList<Minimal> minimals = new ArrayList<>();
    public static ArrayList<Motorcycle> motorcycles = new ArrayList<>();
    public static ArrayList<Movies> movies = new ArrayList<>();
    public static ArrayList<Music> music = new ArrayList<>();
    public static ArrayList<Nature> natures = new ArrayList<>();
    public static ArrayList<Others> others = new ArrayList<>();
    public static ArrayList<Sixty> sixties = new ArrayList<>();
    public static ArrayList<Space> spaces = new ArrayList<>();
    public static ArrayList<Sport> sports = new ArrayList<>();
    public static ArrayList<Technology> technologies = new ArrayList<>();
    public static ArrayList<Textures> textures = new ArrayList<>();
    public static ArrayList<Threed> threeds = new ArrayList<>();
    public static ArrayList<TvSeries> tvSeries = new ArrayList<>();
    public static ArrayList<Vector> vectors = new ArrayList<>();
    public static ArrayList<Words> words = new ArrayList<>();
    public static ArrayList<Fork> forks = new ArrayList<>();
}
