// Stand-in for Glide's transition, written for this app; this stand-in shows images without one.
package com.bumptech.glide.request.transition;

public interface Transition {
}
