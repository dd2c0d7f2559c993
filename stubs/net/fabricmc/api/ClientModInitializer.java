// Stand-in for the client entry point type of Fabric Loader (served by no registry here).
package net.fabricmc.api;

public interface ClientModInitializer { void onInitializeClient(); }
