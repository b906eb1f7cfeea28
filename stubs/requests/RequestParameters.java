package requests;

/** Stand-in for the consent SDK's request parameters (not served): the defaults, nothing set. */
public final class RequestParameters {
}
