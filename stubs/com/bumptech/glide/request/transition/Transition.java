// Stand-in for Glide 4's Transition: no animation is run here, so it is passed as null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
