package com.android.pianotilesgame;

import com.jallenix.maitregimspiano.R;

// One field per track: the string resource holding its notes (res/values/songs.xml); the name is its title
public class Songs {
    public static int Twinkle_Twinkle_Little_Star = R.string.Twinkle_Twinkle_Little_Star;
    public static int Ode_To_Joy = R.string.Ode_To_Joy;
    public static int Fur_Elise = R.string.Fur_Elise;
}
