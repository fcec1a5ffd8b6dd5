// Stand-in (SDK not served here): transport event handler built by a provider; holds its parts.
package handler;

import java.util.concurrent.Executor;

import config.ConfigHolder;
import timer.TimerConfig;

public class CompositeHandler {
    public final Executor executor;
    public final ConfigHolder config;
    public final HandlerConfig handlerConfig;
    public final TimerConfig timer;

    public CompositeHandler(Executor executor, ConfigHolder config, HandlerConfig handlerConfig, TimerConfig timer) {
        this.executor = executor;
        this.config = config;
        this.handlerConfig = handlerConfig;
        this.timer = timer;
    }
}
