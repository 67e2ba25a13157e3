/*
 * Drives the whole mod through Main. The class loads the mod once; each test then gets a fresh
 * world and one tick, moves the player's stored timers, ticks again and checks what Main recorded.
 * Timers are absolute game times kept in the player's persistent data, so set, due and left
 * convert to and from ticks counted from the current gameTime. Each test checks one event or rule
 * through printed lines, the HUD and fog strings, blocks and entities in the level, or the pose a
 * renderer builds. Packets passed to send reach the client directly, so tests can set client state
 * without the server event that would send them.
 */
package local.argentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.joml.Matrix4f;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.RegistryObject;

/** The mod as the launcher runs it; the player stands at 8.5, 64, 8.5 facing south, and one tick has made the timers. */
public class UnknownPresenceTest {
	/**
	 * Runs once for the class, because loading registers the mod's handlers on Main's static
	 * buses, which every test then shares.
	 */
	@BeforeClass
	public static void loadMod() throws Exception {
		Main.loadMod();
	}

	@Before
	public void makeWorld() {
		// Each test gets a new level and player, and PRINTED is cleared, so no blocks, entities,
		// timers or printed lines carry over from another test.
		Main.makeWorld();
		Main.tick();
	}

	/**
	 * Stores the absolute game time at which the timer runs out. For example, set(timer, 5000)
	 * pushes an event far past any test's last tick, so it cannot fire again during the test.
	 */
	private static void set(String timer, long ticksFromNow) {
		Main.player.getPersistentData().m_128356_(timer, Main.level.gameTime + ticksFromNow);
	}

	/** Makes a timer run out on the next tick. */
	private static void due(String timer) {
		set(timer, 1);
	}

	/**
	 * Ticks still to go: the stored due time minus the current gameTime. A timer just set 40 ahead
	 * reads 40 until the next tick.
	 */
	private static long left(String timer) {
		return Main.player.getPersistentData().m_128454_(timer) - Main.level.gameTime;
	}

	private static void ticks(int count) {
		for (int i = 0; i < count; ++i) {
			Main.tick();
		}
	}

	/**
	 * Finds entities of the class around the player with 64.0 as reach. Every entity a test places
	 * lies within 12 blocks, so all of them are found.
	 */
	private static <T extends Entity> List<T> near(Class<T> type) {
		return Main.level.m_45976_(type, Main.player.m_20191_().m_82400_(64.0));
	}

	/**
	 * Places the entity at y 64, standing on the grass layer at 63, with the given yaw and zero
	 * pitch.
	 */
	private static <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, double x, double z, float yRot) {
		T entity = type.get().m_20615_(Main.level);
		entity.m_7678_(x, 64, z, yRot, 0);
		Main.level.m_7967_(entity);
		return entity;
	}

	/**
	 * Turns the player's eyes to the middle of the entity's height, the point the reveal and
	 * stalker tests need in view.
	 */
	private static void lookAt(Entity entity) {
		Main.player.m_7618_(EntityAnchorArgument.Anchor.EYES, entity.m_20182_().m_82520_(0, entity.m_20206_() * 0.5, 0));
	}

	/**
	 * Sends the packet on the mod's channel to this player alone, so a test can set client state
	 * such as the HUD countdown or the fog flags directly.
	 */
	private static void send(Object message) {
		UnknownPresence.NETWORK.send(PacketDistributor.PLAYER.with(() -> Main.player), message);
	}

	private static Block block(int x, int y, int z) {
		return Main.level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	/** The first printed line that starts with the given words, and the block position it names after " at ". */
	private static int[] printedAt(String start) {
		// Only the first matching line counts. orElseThrow fails the test when no line starts with
		// the given words.
		String line = Main.PRINTED.stream().filter(each -> each.startsWith(start)).findFirst().orElseThrow();
		// Reads the x,y,z text after the first " at ". For example, "block
		// minecraft:oak_door[open=true] at 11,64,5" gives {11, 64, 5}.
		String[] at = line.substring(line.indexOf(" at ") + 4).split(",");
		return new int[] {Integer.parseInt(at[0]), Integer.parseInt(at[1]), Integer.parseInt(at[2])};
	}

	private static boolean daylight() {
		// True while the game rule is set; the night event turns it off and the restore turns it
		// back on.
		return Main.level.m_46469_().m_46207_(GameRules.f_46140_);
	}

	@Test
	public void loadRegistersBothEntitiesTheChannelAndThePlayerTick() {
		// Both entity types must share the same size, tracking range, update interval and a base
		// max health of 40.
		for (EntityType<?> type : List.of(UnknownPresence.DISRUPTED_ENTITY.get(), UnknownPresence.STALKER_ENTITY.get())) {
			assertEquals(0.6F, type.width, 0.0F);
			assertEquals(2.9F, type.height, 0.0F);
			assertEquals(64, type.clientTrackingRange);
			assertEquals(3, type.updateInterval);
			assertEquals(40.0, DefaultAttributes.SUPPLIERS.get(type).values.get("max_health"), 0.0);
		}
		assertEquals("unknownpresence:main", UnknownPresence.NETWORK.name.toString());
		assertEquals("1", UnknownPresence.NETWORK.version);
		// The tick run before each test has already scheduled the first encounter.
		assertTrue(Main.player.getPersistentData().m_128441_("argentityNextEvent"));
	}

	@Test
	public void countdownShowsWholeSecondsLeftEveryTwentyTicksAndNothingBelowZero() {
		// Stops one tick before a multiple of 20, so the next tick lands on a countdown update.
		while ((Main.level.gameTime + 1) % 20 != 0) {
			Main.tick();
		}
		set("argentityNextEvent", 231);
		// After that tick 230 ticks remain, shown rounded up: (230 + 19) / 20 = 12 s.
		Main.tick();
		assertEquals("??? in 12s at 4,4", Main.hud);
		set("argentityNextEvent", 1000);
		// This tick is only one past the update, so the 12 s shown before stays, though the timer
		// now reads 999.
		Main.tick();
		assertEquals("??? in 12s at 4,4", Main.hud);
		// A negative count hides the countdown rather than showing a negative time.
		send(new EncounterStatePacket(-1, false));
		Main.tick();
		assertEquals("", Main.hud);
	}

	@Test
	public void encounterSpawnsHiddenBehindThePlayerAndClearsStalkers() {
		// Places a stalker 12 blocks east, to check that the encounter clears it.
		spawn(UnknownPresence.STALKER_ENTITY, 20.5, 8.5, 0.0F);
		due("argentityNextEvent");
		Main.tick();
		DisruptedEntity entity = near(DisruptedEntity.class).get(0);
		assertTrue(entity.invisible && entity.noAi);
		assertEquals(64.0, entity.m_20186_(), 0.0);
		// The player faces south (+z) from 8.5, 8.5, so behind means smaller z: the entity must
		// stand 5 to 8 blocks back and within a block of the player's x.
		assertTrue(Math.abs(entity.m_20185_() - 8.5) <= 1.0 && entity.m_20189_() >= 0.5 && entity.m_20189_() <= 3.5);
		assertTrue(Main.PRINTED.contains("sound ambient.cave at " + entity.m_20183_()));
		assertEquals("He is here! at 4,4", Main.hud);
		assertTrue(near(StalkerEntity.class).isEmpty());
	}

	@Test
	public void encounterWithNoFreeGroundIsRetriedFortyTicksLater() {
		// Fills every spot behind the player where the encounter may stand (x 7 to 9, z 0 to 3, at
		// y 64), so no place is free.
		for (int x = 7; x <= 9; ++x) {
			for (int z = 0; z <= 3; ++z) {
				Main.level.blocks.put(new BlockPos(x, 64, z), Blocks.f_50095_.m_49966_());
			}
		}
		due("argentityNextEvent");
		Main.tick();
		assertTrue(near(DisruptedEntity.class).isEmpty());
		// A failed attempt reschedules exactly 40 ticks on, rather than drawing a new delay.
		assertEquals(40, left("argentityNextEvent"));
	}

	@Test
	public void aStalkerNearHoldsBackAnotherAndAnEncounterNearHoldsBackTheCountdownStalkersAndAnotherEncounter() {
		StalkerEntity first = spawn(UnknownPresence.STALKER_ENTITY, 20.5, 8.5, 0.0F);
		due("argentityNextStalkerEvent");
		Main.tick();
		// The due stalker event adds no stalker while the first one stands near.
		assertEquals(List.of(first), near(StalkerEntity.class));
		// The first stalker goes. A DisruptedEntity and an encounter state of 999 ticks take its
		// place.
		first.m_146870_();
		spawn(UnknownPresence.DISRUPTED_ENTITY, 20.5, 8.5, 0.0F);
		send(new EncounterStatePacket(999, false));
		due("argentityNextStalkerEvent");
		due("argentityNextEvent");
		// Over these 20 ticks both events come due with the encounter near. No stalker and no
		// second encounter appear, and the HUD reads 50 s, which is the 999 sent rounded up: (999
		// + 19) / 20.
		ticks(20);
		assertEquals("??? in 50s at 4,4", Main.hud);
		assertTrue(near(StalkerEntity.class).isEmpty());
		assertEquals(1, near(DisruptedEntity.class).size());
	}

	@Test
	public void lookingRevealsOnceThenLeavesASignAndAChatLineFiveTicksLater() {
		due("argentityNextEvent");
		Main.tick();
		DisruptedEntity entity = near(DisruptedEntity.class).get(0);
		// One unseen tick leaves the entity hidden; only being looked at reveals it.
		Main.tick();
		assertTrue(entity.invisible);
		lookAt(entity);
		Main.tick();
		assertFalse(entity.invisible);
		Vec3 toPlayer = Main.player.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
		// Once revealed, it turns to face the player: its look vector must nearly match the
		// direction to the player.
		assertTrue(entity.m_20252_(1.0F).m_82526_(toPlayer) > 0.99);
		// It stays alive for four more ticks and is gone on the fifth tick after the reveal.
		ticks(4);
		assertTrue(entity.m_6084_());
		Main.tick();
		assertFalse(entity.m_6084_());
		int[] sign = printedAt("block minecraft:oak_sign");
		// The sign lands within 2 blocks of the player's block 8, 64, 8 and has text on its second
		// line. A chat line from <???> is printed as well.
		assertTrue(Math.abs(sign[0] - 8) <= 2 && sign[1] == 64 && Math.abs(sign[2] - 8) <= 2);
		assertFalse(((SignBlockEntity) Main.level.m_7702_(new BlockPos(sign[0], sign[1], sign[2]))).frontText.lines[1].isEmpty());
		assertTrue(Main.PRINTED.stream().anyMatch(line -> line.matches("chat: <\\?\\?\\?> .+")));
		// The next encounter is drawn between 200 and 1199 ticks away, and the HUD shows it at
		// once in whole seconds, rounded up.
		long next = left("argentityNextEvent");
		assertTrue(next >= 200 && next < 1200);
		assertEquals("??? in " + (next + 19) / 20 + "s at 4,4", Main.hud);
	}

	@Test
	public void stalkerSpawnsFiveBehindOnOpenGroundAndHurtsOnceSeen() {
		due("argentityNextStalkerEvent");
		Main.tick();
		StalkerEntity stalker = near(StalkerEntity.class).get(0);
		// Player block z 8 minus 5 gives z 3, on open ground straight behind.
		assertEquals(new BlockPos(8, 64, 3), stalker.m_20183_());
		assertTrue(stalker.noAi);
		Main.tick();
		assertTrue(stalker.m_6084_());
		// Once seen, the stalker is removed, the player's health stands at 18, and the next
		// stalker is due 60 to 199 ticks later.
		lookAt(stalker);
		Main.tick();
		assertFalse(stalker.m_6084_());
		assertEquals(18.0F, Main.player.health, 0.0F);
		assertTrue(left("argentityNextStalkerEvent") >= 60 && left("argentityNextStalkerEvent") < 200);
	}

	@Test
	public void stalkerHidesBehindCoverWhereThereIsSome() {
		// Builds a two-high wall at z 2, across x 4 to 12, between the player and the open ground
		// further back.
		for (int x = 4; x <= 12; ++x) {
			Main.level.blocks.put(new BlockPos(x, 64, 2), Blocks.f_50493_.m_49966_());
			Main.level.blocks.put(new BlockPos(x, 65, 2), Blocks.f_50493_.m_49966_());
		}
		due("argentityNextStalkerEvent");
		Main.tick();
		// z 1 puts the stalker just past the wall, out of the player's sight, instead of the
		// open-ground spot at z 3.
		assertEquals(1, near(StalkerEntity.class).get(0).m_20183_().z());
	}

	@Test
	public void strongFogStartsOnceAndTheServerEndsIt() {
		due("argentityNextFogEvent");
		// Strong fog draws at near 12, far 144, and is set to end 300 to 500 ticks later.
		Main.tick();
		assertEquals("near 12.0 far 144.0", Main.fog);
		long end = left("argentityFogEnd");
		assertTrue(end >= 300 && end <= 500);
		// A second fog event while one runs changes nothing; the end only moves one tick closer.
		due("argentityNextFogEvent");
		Main.tick();
		assertEquals(end - 1, left("argentityFogEnd"));
		set("argentityNextFogEvent", 5000);
		due("argentityFogEnd");
		Main.tick();
		assertEquals("vanilla", Main.fog);
	}

	@Test
	public void theClientEndsStrongFogSixHundredTicksAfterItBegan() {
		due("argentityNextFogEvent");
		Main.tick();
		// Dropping the end timer leaves the client's own limit as the only way the fog ends.
		Main.player.getPersistentData().m_128473_("argentityFogEnd");
		// Counting the start tick, the fog holds for 599 further ticks and clears on the 600th.
		ticks(599);
		assertEquals("near 12.0 far 144.0", Main.fog);
		Main.tick();
		assertEquals("vanilla", Main.fog);
	}

	@Test
	public void nightPauseSkipsToNightfallAndRestoresTheDayCycle() {
		// A day is 24000 ticks, with nightfall at 13000. From 19999, the next nightfall is 24000 +
		// 13000 = 37000.
		Main.level.dayTime = 19999;
		due("argentityNextNightEvent");
		Main.tick();
		assertEquals(37000, Main.level.dayTime);
		assertFalse(daylight());
		// The day cycle comes back 240 to 599 ticks later.
		long restore = left("argentityRestoreDayCycle");
		assertTrue(restore >= 240 && restore < 600);
		// A second night event inside the pause leaves the time where it is.
		due("argentityNextNightEvent");
		Main.tick();
		assertEquals(37000, Main.level.dayTime);
		set("argentityNextNightEvent", 5000);
		due("argentityRestoreDayCycle");
		Main.tick();
		assertTrue(daylight());
	}

	@Test
	public void aDayCycleThatWasOffStaysOff() {
		// The rule is turned off before the event, and it must still be off after the restore.
		Main.level.m_46469_().m_46170_(GameRules.f_46140_).m_46246_(false, null);
		due("argentityNextNightEvent");
		Main.tick();
		set("argentityNextNightEvent", 5000);
		due("argentityRestoreDayCycle");
		Main.tick();
		assertFalse(daylight());
		// The new world's time is before 13000, so the skip lands on nightfall that same day.
		assertEquals(13000, Main.level.dayTime);
	}

	@Test
	public void desertChunkTurnsOnlyGrassAndDirtOfTheTopBlocksToSand() {
		// An f_50546_ block put in place of grass at 2, 63, 2 must change too.
		Main.level.blocks.put(new BlockPos(2, 63, 2), Blocks.f_50546_.m_49966_());
		due("argentityNextBiomeEvent");
		Main.tick();
		LevelChunk chunk = Main.level.m_46745_(new BlockPos(8, 64, 8));
		// The chunk around the player is marked unsaved. Its sections turn desert, except those
		// for which m_188008_ holds, which keep plains.
		assertTrue(chunk.unsaved);
		for (LevelChunkSection section : chunk.m_7103_()) {
			String biome = section.m_188008_() ? "minecraft:plains" : "minecraft:desert";
			assertTrue(section.biomes.stream().allMatch(each -> each.toString().equals(biome)));
		}
		// The changed chunk is resent to the player, naming both biomes.
		assertTrue(Main.PRINTED.contains("sent to the player: chunk [0, 0] with biomes [minecraft:desert, minecraft:plains]"));
		// Blocks at y 61 to 63 become f_49992_. The block at y 60, fourth from the top, stays
		// f_50493_; the door stays; and x 16, outside the chunk's 0 to 15, keeps its top block.
		for (int y = 61; y <= 63; ++y) {
			assertEquals(Blocks.f_49992_, block(0, y, 15));
		}
		assertEquals(Blocks.f_49992_, block(2, 63, 2));
		assertEquals(Blocks.f_50493_, block(0, 60, 15));
		assertEquals(Blocks.OAK_DOOR, block(11, 64, 5));
		assertEquals(Blocks.f_50440_, block(16, 63, 0));
	}

	@Test
	public void whisperSoundsThreeToSevenBlocksBehind() {
		due("argentityNextWhisperEvent");
		Main.tick();
		// The sound plays straight behind at the player's x, 3 to 7 blocks back (z 1 to 5 from
		// block z 8). Its 18 ash particles show one block above it, at the block's centre.
		int[] at = printedAt("sound ambient.cave");
		assertTrue(at[0] == 8 && at[1] == 64 && at[2] >= 1 && at[2] <= 5);
		assertTrue(Main.PRINTED.contains("18 ash particles at 8.5,65.0," + at[2] + ".5"));
	}

	@Test
	public void ambientEventOpensAClosedDoor() {
		// With no mobs left, the loop fires the event up to 2000 times until the door at 11, 64, 5
		// opens.
		near(Mob.class).forEach(Entity::m_146870_);
		for (int i = 0; i < 2000 && !Main.level.m_8055_(new BlockPos(11, 64, 5)).m_61143_(DoorBlock.f_52727_); ++i) {
			due("argentityNextAmbientEvent");
			Main.tick();
		}
		assertTrue(Main.PRINTED.contains("block minecraft:oak_door[open=true] at 11,64,5"));
		assertTrue(Main.PRINTED.contains("sound block.wooden_door.open at 11,64,5"));
	}

	@Test
	public void ambientEventVanishesAMobButNeverTheEncounterElseRetriesIn100Ticks() {
		// The door is removed and an encounter added. The checks below show each event vanishes
		// one pig and never the encounter.
		Main.level.blocks.remove(new BlockPos(11, 64, 5));
		spawn(UnknownPresence.DISRUPTED_ENTITY, 16.5, 8.5, 0.0F);
		due("argentityNextAmbientEvent");
		Main.tick();
		// One of the three mobs is gone, and the next ambient event is 200 to 1399 ticks away.
		assertEquals(2, near(Mob.class).size());
		assertTrue(left("argentityNextAmbientEvent") >= 200 && left("argentityNextAmbientEvent") < 1400);
		// The second event takes the other pig. The third finds only the encounter, vanishes
		// nothing, and retries exactly 100 ticks on.
		due("argentityNextAmbientEvent");
		Main.tick();
		due("argentityNextAmbientEvent");
		Main.tick();
		assertEquals(List.of(DisruptedEntity.class), near(Mob.class).stream().map(Object::getClass).toList());
		assertEquals(100, left("argentityNextAmbientEvent"));
	}

	@Test
	public void worldSoundIsOneOfSixFourToTwelveBlocksAway() {
		due("argentityNextSoundEvent");
		Main.tick();
		String sound = Main.PRINTED.stream().filter(line -> line.startsWith("sound ")).findFirst().orElseThrow().split(" ")[1];
		assertTrue(List.of("block.wooden_door.open", "block.chest.open", "block.stone_button.click_on", "block.lever.click", "block.wooden_trapdoor.open", "entity.player.attack.nodamage").contains(sound));
		int[] at = printedAt("sound ");
		// One offset is zero, so the sound lies on a straight line from block 8, 64, 8, 4 to 12
		// blocks away along x or z.
		int dx = Math.abs(at[0] - 8), dz = Math.abs(at[2] - 8);
		assertTrue(at[1] == 64 && Math.min(dx, dz) == 0 && dx + dz >= 4 && dx + dz <= 12);
	}

	@Test
	public void blackoutDarkensForThreeHundredTicks() {
		due("argentityNextBlackoutEvent");
		Main.tick();
		// The effect lasts 300 ticks, the fog closes to near 0, far 1, and the end timer matches
		// the effect's length.
		assertEquals(300, Main.player.effects.get(MobEffects.f_216964_).duration);
		assertEquals("near 0.0 far 1.0", Main.fog);
		assertEquals(300, left("argentityBlackoutEnd"));
		due("argentityBlackoutEnd");
		Main.tick();
		assertEquals("vanilla", Main.fog);
	}

	@Test
	public void blackoutWinsOverStrongFogAndWaterFogIsLeftAlone() {
		// With both flags on at once, the blackout fog is the one drawn.
		send(new WorldEffectPacket(true, true));
		Main.tick();
		assertEquals("near 0.0 far 1.0", Main.fog);
		// post returns false, so the handler does not cancel the water fog and leaves it as it is.
		assertFalse(MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(FogType.WATER)));
	}

	@Test
	public void nearbyMobsButNotTheModsOwnTurnToThePlayer() {
		Mob pig = near(Mob.class).get(0);
		// Places a stalker and a DisruptedEntity, each with a set yaw, to show the mod's own
		// entities are not turned.
		StalkerEntity stalker = spawn(UnknownPresence.STALKER_ENTITY, 8.5, 2.5, 90.0F);
		DisruptedEntity disrupted = spawn(UnknownPresence.DISRUPTED_ENTITY, 14.5, 8.5, 0.0F);
		Main.tick();
		Vec3 toPlayer = Main.player.m_146892_().m_82546_(pig.m_146892_()).m_82541_();
		// After one tick the pig looks at the player's eyes, and its f_20883_ matches its yaw.
		assertTrue(pig.m_20252_(1.0F).m_82526_(toPlayer) > 0.99);
		assertEquals(pig.m_146908_(), pig.f_20883_, 0.0F);
		assertEquals(90.0F, stalker.m_146908_(), 0.0F);
		assertEquals(0.0F, disrupted.m_146908_(), 0.0F);
	}

	@Test
	public void renderersWobbleEachEntity() {
		DisruptedEntity disrupted = spawn(UnknownPresence.DISRUPTED_ENTITY, 14.5, 8.5, 0.0F);
		StalkerEntity stalker = spawn(UnknownPresence.STALKER_ENTITY, 2.5, 8.5, 0.0F);
		// f_19797_ is the counter Main.tick raises on each tick; fixing it at 7 fixes the wobble's
		// phase.
		disrupted.f_19797_ = stalker.f_19797_ = 7;
		// At 7, fast = sin(11.9) ≈ -0.618 and slow = sin(3.85) ≈ -0.651.
		float fast = (float) Math.sin(7 * 1.7), slow = (float) Math.sin(7 * 0.55);
		// The DisruptedEntity pose scales by about 0.456, 1.391 and 0.864, then turns about -8.65
		// degrees around z.
		Matrix4f wobble = new Matrix4f().scale(0.58F + 0.2F * fast, 1.28F - 0.18F * fast, 1.0F + 0.22F * fast).rotateZ((float) Math.toRadians(14.0F * fast));
		assertTrue(wobble.equals(Main.draw(disrupted).pose, 1.0E-5F));
		// The stalker only scales, by about 0.904, 1.083 and 0.904, with no turn.
		assertTrue(new Matrix4f().scale(0.92F + 0.025F * slow, 1.06F - 0.035F * slow, 0.92F + 0.025F * slow).equals(Main.draw(stalker).pose, 1.0E-5F));
	}
}
