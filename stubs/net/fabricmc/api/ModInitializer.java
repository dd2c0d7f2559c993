// Stand-in for the main entry point type of Fabric Loader (served by no registry here).
package net.fabricmc.api;

public interface ModInitializer { void onInitialize(); }
