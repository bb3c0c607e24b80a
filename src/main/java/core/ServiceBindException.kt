package core

/**
 * Exception that is thrown in a case of a failure to bind to a service.
 */
public open class ServiceBindException : java.lang.RuntimeException {
    /**
     * Creates an instance of [ServiceBindException] with the given `message`.
     */
    constructor(
        message: String
    ) : super(message)

    /**
     * Creates an instance of [ServiceBindException].
     */
    constructor() : super("Failed to bind to the service.")
}
