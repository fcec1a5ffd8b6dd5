package exchange;

import java.util.Map;

/**
 * A result made from a map of values, with its exchange state.
 */
public final class ResultExchange {
    public final Map values;
    public ExchangeState state;

    public ResultExchange(Map values) {
        this.values = values;
    }
}
