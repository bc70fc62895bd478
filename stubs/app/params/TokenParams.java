// Stands in for a library internal the app's billing code references (Play Billing ConsumeParams); does nothing.
package app.params;

public class TokenParams {
    public String token;

    public TokenParams(int kind) {
    }
}
