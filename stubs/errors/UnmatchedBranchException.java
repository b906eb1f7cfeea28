package errors;

import kotlin.NoWhenBranchMatchedException;

/** Stands for kotlin.NoWhenBranchMatchedException: it is one. */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
