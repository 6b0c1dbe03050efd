// Stand-in for the Cocos2d-x engine's Cocos2dxActivity: a plain solid view in place of the game's
// OpenGL view, in the frame layout that the activity shows.
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    public static boolean isXieoamiStore = false;

    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the engine's activity, this loads no native library.
        mFrameLayout = new FrameLayout(this);
        View game = new View(this);
        game.setBackgroundColor(Color.rgb(67, 160, 71));
        mFrameLayout.addView(game);
        setContentView(mFrameLayout);
    }
}
