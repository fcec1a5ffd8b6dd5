package app.news;

/**
 * Processes the request stored at {@code index} in mode 6.
 */
public final class RetryTask implements Runnable
{
    public final int index;

    public RetryTask(int index1)
    {
        index = index1;
    }

    @Override
    public void run()
    {
        // index must be valid in k_2.b. It is also passed on as the third argument.
        k_2.g((c_2) k_2.b.get(index), 6, index);
    }
}
