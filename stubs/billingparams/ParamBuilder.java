// Stands in for a library internal the app's merged DispatchAdapter references (Play Billing ConsumeParams builder); does nothing.
package billingparams;

public class ParamBuilder extends app.params.TokenParams {
    public ParamBuilder(int kind) {
        super(kind);
    }
}
