package daldelin.videosaver.storysaver.interfaces;

import daldelin.videosaver.storysaver.model.Downloader_FullDetail_Model;
import daldelin.videosaver.storysaver.model.Downloader_Story_Model;

import ef.f_2;
import ef.i_2;
import ef.y_2;

import tb.r_2;

import vc.d_2;

/**
 * Every call takes a full URL plus the values sent as Cookie and User-Agent; callResult keeps the
 * raw r_2 body, while the other two return mapped models.
 */
public interface Interface_ServicesAPI {
    @f_2
    d_2<r_2> callResult(@y_2 String url, @i_2("Cookie") String cookie, @i_2("User-Agent") String userAgent);

    @f_2
    d_2<Downloader_FullDetail_Model> getFullDetailInfoApi(@y_2 String url, @i_2("Cookie") String cookie, @i_2("User-Agent") String userAgent);

    @f_2
    d_2<Downloader_Story_Model> getStoriesApi(@y_2 String url, @i_2("Cookie") String cookie, @i_2("User-Agent") String userAgent);
}
