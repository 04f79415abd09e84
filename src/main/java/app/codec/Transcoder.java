package app.codec;

import q2.h_2;

import t2.w_2;

/**
 * Converts a Z resource into an R resource, with options given on each call.
 */
public interface Transcoder<Z, R> {
   w_2<R> transcode(w_2<Z> resource, h_2 options);
}
