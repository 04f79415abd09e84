package app.api.model

/**
 * The type JsonBodyConverter parses a mock body into. No caller reads a field of it.
 */
class MockPayload
