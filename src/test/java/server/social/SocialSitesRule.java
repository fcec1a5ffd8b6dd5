package server.social;

import org.junit.rules.ExternalResource;

/**
 * Runs the stand-in SocialSitesServer on a free port for one test and points the old screens'
 * settings (instagram.api.url, dp.search.api.url, facebook.url) at it.
 */
public final class SocialSitesRule extends ExternalResource {
    public static final String[] SETTINGS = {"instagram.api.url", "dp.search.api.url", "facebook.url"};
    public SocialSitesServer server;

    @Override
    protected void before() throws Throwable {
        server = new SocialSitesServer(0);
        for (String setting : SETTINGS) {
            System.setProperty(setting, server.baseUrl());
        }
    }

    @Override
    protected void after() {
        server.stop();
        for (String setting : SETTINGS) {
            System.clearProperty(setting);
        }
    }
}
