package common;

/** ConsentManager's companion: the lock under which its one instance is made. */
public final class CompanionObject {
}
