// Stand-in for a phone's Toast on the app's target SDK (28): Robolectric's Toast.makeText gives
// no view, where such a phone gives one holding a TextView with id android.R.id.message, which
// GuessActivity styles. Registered for the tests and the start in robolectric.properties.
package com.welronex.mathgames.phone;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@Implements(Toast.class)
public class ShadowToastWithView extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(text);
        toast.setView(message);
        return toast;
    }
}
