/*
 * Base activity that shows one fragment at a time in a container the subclass names, with the
 * fragment back stack driving back navigation. pushFragment swaps the container's content and can
 * record the swap on the stack. onBackPressed pops while more than one entry is stacked and
 * finishes otherwise, and clearAll empties the stack. The activity also keeps the current menu
 * object and announces each change on the default EventBus.
 */
package com.example.basemodule.base.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.Logger;

import org.greenrobot.eventbus.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseStackViewActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    private Object currentMenu;

    protected abstract int getFragmentContainerResId();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void pushFragment(Fragment fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        // replace removes whatever fragment is in the container, so only the pushed one stays; the
        // back-stack entry is named after the fragment's class.
        FragmentTransaction transaction = fm.beginTransaction().replace(getFragmentContainerResId(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // Unlike commit, this does not throw when called after state is saved, though the change
        // can then be lost on restore.
        transaction.commitAllowingStateLoss();
        try {
            // Runs the commit now, so the new fragment is attached when this returns; an
            // IllegalStateException here is only logged.
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            Logger.logE(TAG, "pushFragment: " + e.getMessage());
        }
    }

    public void clearAll() {
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving no fragment that
            // was pushed with addToBackStack.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            Logger.logE(TAG, "clearAll: " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Compared with 1, not 0, so the last entry is never popped. Example: entries [Home,
        // Details] pop back to Home, while [Home] finishes the activity.
        if (fm.getBackStackEntryCount() > 1) {
            try {
                fm.popBackStackImmediate();
            } catch (IllegalStateException e) {
                Logger.logE(TAG, "onBackPressed: " + e.getMessage());
            }
        } else {
            finish();
        }
    }

    public void setCurrentMenu(Object menu) {
        currentMenu = menu;
        // The value is stored before posting, so getCurrentMenu already returns it when any
        // subscriber handles the event.
        EventBus.getDefault().post(new MessageEvent(EventType.CURRENT_MENU_CHANGED, menu));
    }

    public Object getCurrentMenu() {
        return currentMenu;
    }

    public void setBackgroundDecorView(int color) {
        getWindow().getDecorView().setBackgroundColor(color);
    }
}
