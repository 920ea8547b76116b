package app.network;

/** NtfyClient's companion; the shared state lives in NtfyClient's static fields. */
public final class NtfyClientCompanion {
}
