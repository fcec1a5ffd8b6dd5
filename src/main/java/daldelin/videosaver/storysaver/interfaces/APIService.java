package daldelin.videosaver.storysaver.interfaces;

import daldelin.videosaver.storysaver.model.Playdata;

import bf.b_2;

import ef.f_2;

/**
 * Single call returning a Playdata wrapper, with the fixed string "qureka-ad" in its annotation.
 */
public interface APIService {
    @f_2("qureka-ad")
    b_2<Playdata> GetData();
}
