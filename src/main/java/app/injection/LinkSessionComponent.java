/*
 * Declares the graph for a Link session: the account manager, attestation manager, state manager,
 * inline signup factory and configuration. The nested builder requires a configuration before
 * build creates the component.
 */
package app.injection;

import com.stripe.android.link.LinkConfiguration;

import linkstate.LinkStateManager;

public abstract class LinkSessionComponent {
  public abstract com.stripe.android.link.account.d_2 getLinkAccountManager();

  public abstract com.stripe.android.link.attestation.b_2 getAttestationManager();

  public abstract LinkStateManager getLinkStateManager();

  public abstract InlineSignupViewModelFactory getInlineSignupFactory();

  public abstract LinkConfiguration getConfiguration();

  /**
   * setConfiguration returns the builder so that calls can be chained before build.
   */
  public interface LinkSessionComponentBuilder {
    LinkSessionComponentBuilder setConfiguration(LinkConfiguration configuration);

    LinkSessionComponent build();
  }
}
