package com.quavarex.marsweather;

// OK closes the dialog, as on the intro dialog.
public class AboutOkListener extends IntroOkListener {

    public AboutOkListener(MainActivity activity) {
        super(activity);
    }
}
