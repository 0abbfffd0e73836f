/*
 * Implements CalculatorComponent with no module state, so the builder only constructs the
 * component. getCalculatorRepo builds a new CalculatorRepo on every call, so two calls return
 * distinct repos, each holding its own DAO handle.
 */
package razon.app.bddrugdirectory3.database.calculator;

public final class DaggerCalculatorComponent implements CalculatorComponent {
  private DaggerCalculatorComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static CalculatorComponent create() {
    return new Builder().build();
  }

  @Override
  public CalculatorRepo getCalculatorRepo() {
    return new CalculatorRepo();
  }

  public static final class Builder {
    private Builder() {
    }

    public CalculatorComponent build() {
      return new DaggerCalculatorComponent(this);
    }
  }
}
