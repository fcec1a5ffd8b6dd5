package app.news;

/**
 * Callback that keeps the default handling of its base class.
 */
public final class DefaultPayloadCallback extends CoreHandler
{
}
