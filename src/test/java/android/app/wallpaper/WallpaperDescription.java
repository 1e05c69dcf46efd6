// Robolectric 4.18.1's ShadowWallpaperManager names this class, which the SDK 35 android-all jar
// lacks: without it WallpaperManager cannot load in the tests. Nothing uses it.
package android.app.wallpaper;

/**
 * Declared empty, as loading needs only the class itself and no members.
 */
public final class WallpaperDescription {
}
