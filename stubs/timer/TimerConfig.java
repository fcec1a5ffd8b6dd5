// Stand-in (SDK not served here): transport clock.
package timer;

public class TimerConfig {
}
