/*
 * Starts the app from its launch intent, so the tests follow whichever activity the manifest marks
 * as the launcher. It wraps the started activity and finds views inside the fragment tagged
 * "recent". The static helpers drive the main looper: idle runs what is queued, and await polls
 * until a check is non-null while background threads post their results. Other static helpers
 * register Picasso's provider and a fake Minecraft.
 */
package com.valrivel.morph_mod_for_minecraft_skin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.PicassoProvider;
import com.valrivel.morph_mod_for_minecraft_skin.carouselview.CarouselView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// The app started as the launcher starts it, and what its home screen shows.
class Home {
    final FragmentActivity activity;

    private Home(FragmentActivity activity) {
        this.activity = activity;
    }

    // the providers that the libraries' manifests declare are not created by Robolectric
    static void picasso() {
        // The authority must equal the one Picasso's manifest declares: the application ID plus
        // ".com.squareup.picasso".
        Robolectric.setupContentProvider(PicassoProvider.class, BuildConfig.APPLICATION_ID + ".com.squareup.picasso");
    }

    @SuppressWarnings("unchecked")
    static Home start() throws Exception {
        picasso();
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity, and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible.
        Home home = new Home((FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get());
        // Runs queued main-thread work, such as fragment transactions, before the views are read.
        idle();
        return home;
    }

    static void idle() {
        // Runs only what is queued now; work posted later from other threads needs another call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // what the main looper shows within ten seconds, while downloads and requests run on their own threads
    static <T> T await(Callable<T> shown) throws Exception {
        // 200 rounds of 50 ms is about ten seconds; idling before each check delivers results from
        // other threads first, and a timeout returns null rather than throwing.
        for (int i = 0; i < 200; i++) {
            idle();
            T value = shown.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    // Minecraft, registered as installed with the activity that takes the given intents
    static void installMinecraft(IntentFilter filter) {
        ComponentName game = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Adding a filter to an activity that is already registered gives it one more filter.
        packageManager.addActivityIfNotPresent(game);
        packageManager.addIntentFilterForActivity(game, filter);
    }

    <T extends View> T view(int id) {
        // Throws if the "recent" fragment is missing or its view is not created yet.
        return activity.getSupportFragmentManager().findFragmentByTag("recent").getView().findViewById(id);
    }

    ViewPager carousel() {
        // The ViewPager is the carousel's first child.
        return (ViewPager) ((CarouselView) view(R.id.carouselView)).getChildAt(0);
    }

    List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Counts only the children that are laid out, in order.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        return names;
    }
}
