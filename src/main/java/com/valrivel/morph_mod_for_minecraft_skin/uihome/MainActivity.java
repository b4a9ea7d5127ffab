package com.valrivel.morph_mod_for_minecraft_skin.uihome;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrivel.morph_mod_for_minecraft_skin.R;

// The launcher: the home screen (RecentFragment, placed by activity_main).
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout places RecentFragment under the tag "recent", which the tests look up.
        setContentView(R.layout.activity_main);
    }
}
