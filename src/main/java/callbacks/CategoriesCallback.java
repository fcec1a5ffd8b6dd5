package callbacks;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import viewmodels.DpViewModel;

/**
 * Callback of the templates API's getCategories (kind 23): the categories go to the view model's
 * categoriesLive; an error answer or a failed call puts a message in statusLive. Values are
 * posted, as the callback may run on the HTTP client's thread.
 */
public final class CategoriesCallback implements Callback {
    public final int kind;
    public final Object target;

    public CategoriesCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call call, Response response) {
        DpViewModel viewModel = (DpViewModel) this.target;
        List categories = (List) response.body();
        if (response.isSuccessful() && categories != null) {
            viewModel.categoriesLive.postValue(categories);
        } else {
            viewModel.statusLive.postValue("HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        ((DpViewModel) this.target).statusLive.postValue(throwable.getMessage());
    }
}
