/*
 * Dagger factory for SearchRepo. create() returns one shared factory that the holder class builds
 * lazily on first access. get() and newInstance() construct a new SearchRepo on every call.
 */
package razon.app.bddrugdirectory3.database.search;

import dagger.internal.Factory;

public final class SearchRepo_Factory implements Factory<SearchRepo> {
    private static final class InstanceHolder {
        private static final SearchRepo_Factory INSTANCE = new SearchRepo_Factory();
    }

    @Override
    public SearchRepo get() {
        return newInstance();
    }

    public static SearchRepo_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchRepo newInstance() {
        return new SearchRepo();
    }
}
