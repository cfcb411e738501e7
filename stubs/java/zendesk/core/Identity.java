// Stand-in for the Zendesk Support SDK (zendesk.core), which no registry serves: a user identity.
package zendesk.core;

public interface Identity {
}
