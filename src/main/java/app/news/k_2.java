package app.news;

/** The ad mediation state under the name the payload callbacks use; see AdMediation. */
public final class k_2 extends AdMediation {
}
