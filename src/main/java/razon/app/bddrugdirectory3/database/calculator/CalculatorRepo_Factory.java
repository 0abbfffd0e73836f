/*
 * Dagger factory for CalculatorRepo: create() returns one shared factory, while get() and
 * newInstance() build a new repo on every call. The holder class delays creating that factory
 * until create() first runs.
 */
package razon.app.bddrugdirectory3.database.calculator;

import dagger.internal.Factory;

public final class CalculatorRepo_Factory implements Factory<CalculatorRepo> {
  @Override
  public CalculatorRepo get() {
    return newInstance();
  }

  public static CalculatorRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculatorRepo newInstance() {
    return new CalculatorRepo();
  }

  private static final class InstanceHolder {
    private static final CalculatorRepo_Factory INSTANCE = new CalculatorRepo_Factory();
  }
}
