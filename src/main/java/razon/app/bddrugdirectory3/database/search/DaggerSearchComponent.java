/*
 * Dagger implementation of SearchComponent. builder() and create() both yield a fresh component,
 * and getSearchRepo constructs a new SearchRepo on every call without caching one.
 */
package razon.app.bddrugdirectory3.database.search;

public final class DaggerSearchComponent implements SearchComponent {
  private DaggerSearchComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static SearchComponent create() {
    return new Builder().build();
  }

  @Override
  public SearchRepo getSearchRepo() {
    return new SearchRepo();
  }

  public static final class Builder {
    private Builder() {}

    public SearchComponent build() {
      return new DaggerSearchComponent();
    }
  }
}
