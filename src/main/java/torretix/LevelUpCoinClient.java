/*
 * Client-side entry point whose initializer body is empty, so all registration happens in the
 * common LevelUpCoin initializer.
 */
package torretix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LevelUpCoinClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Client-side initialization if needed
	}
}
