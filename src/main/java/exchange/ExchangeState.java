package exchange;

/**
 * The state of a result exchange.
 */
public final class ExchangeState {
}
