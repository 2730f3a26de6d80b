/*
 * When the system connects this accessibility service, onServiceConnected builds an image button
 * and sets its visibility from a preference read at that moment. It then adds the button to the
 * window manager as an accessibility overlay on the right edge, centred vertically. The button
 * view is stored in a static field, and onDestroy removes it from the window and clears the field.
 * Accessibility events and interrupts are ignored.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import com.ralvivan.media.myphotocontactdiler.llc.R;

/**
 * The app's accessibility service. Once connected it lays a small floating button over other
 * apps, visible while the "ServiceOnOff" preference is on; a tap on it opens the dialer.
 */
public class ServiceFloating extends AccessibilityService {
    /**
     * Being static and public, this field outlives any one service instance. It is null before the
     * service connects and after it is destroyed.
     */
    public static View mMouseView;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        ImageView button = new ImageView(this);
        button.setImageResource(R.drawable.ic_launcher);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // A service has no task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // The preference is read only once, here. A later change to it is not picked up by this
        // method.
        boolean on = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ServiceOnOff", false);
        button.setVisibility(on ? View.VISIBLE : View.GONE);
        // TYPE_ACCESSIBILITY_OVERLAY lets an accessibility service draw over other apps without
        // the separate overlay permission. FLAG_NOT_FOCUSABLE keeps key input going to the app
        // underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).addView(button, params);
        mMouseView = button;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        if (mMouseView != null) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(mMouseView);
            mMouseView = null;
        }
        super.onDestroy();
    }
}
