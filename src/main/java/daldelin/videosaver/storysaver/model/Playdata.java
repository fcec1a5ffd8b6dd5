package daldelin.videosaver.storysaver.model;

/**
 * The answer of APIService.GetData (the "qureka-ad" promotion); no field of it is read.
 */
public class Playdata {
}
