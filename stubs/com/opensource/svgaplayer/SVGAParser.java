// Stand-in for SVGAPlayer's SVGAParser. It fetches and parses nothing: decoding a URL completes,
// on the main looper, with an entity for that URL at the set frame size.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();

    private Context context;
    private int frameWidth;
    private int frameHeight;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void decodeFromURL(URL url, ParseCompletion completion) {
        // Never calls onError, which SVGAPlayer calls when loading fails.
        new Handler(Looper.getMainLooper()).post(
                () -> completion.onComplete(new SVGAVideoEntity(url, frameWidth, frameHeight)));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return SHARED;
        }
    }
}
