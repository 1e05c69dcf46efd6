package com.pelrilix.wallpaper;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrilix.wallpaper.Activity.MainActivity;
import com.pelrilix.wallpaper.Other.Constants;

import org.junit.Test;

public class LaunchTest extends AppTest {
    @Test
    public void launchFillsTheListsAndShowsTheAllGrid() throws Exception {
        MainActivity main = launch();
        RecyclerView grid = main.findViewById(R.id.recycler_main);
        assertEquals(3, Constants.all.size());
        assertEquals(3, Constants.words.size());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("All", ((TextView) main.findViewById(R.id.nametitle)).getText().toString());
    }
}
