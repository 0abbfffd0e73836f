/*
 * Dagger component that hands out CalculatorRepo, built through its @Inject constructor.
 */
package razon.app.bddrugdirectory3.database.calculator;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface CalculatorComponent {

    CalculatorRepo getCalculatorRepo();

}
