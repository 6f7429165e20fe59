// Stand-in for SVGAPlayer's SVGAVideoEntity: the animation of one URL, 20 frames at 20 fps.
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAVideoEntity {
    final URL url;
    final int width;
    final int height;
    /**
     * Fixed here; real entities read these from the file.
     */
    final int frames = 20;
    final int fps = 20;

    SVGAVideoEntity(URL url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
